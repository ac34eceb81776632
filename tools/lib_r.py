#!/usr/bin/env python3
"""Write R.java for each library package from its AAR's R.txt, with the resource IDs that aapt
gave the app (app R.txt). Styleable arrays are rebuilt per library and re-sorted by attribute id,
so android: attributes newer than framework-res (e.g. android:lStar) keep their real ids.
usage: lib_r.py app/R.txt outdir pkg=lib/R.txt ..."""
import os, re, sys
from collections import defaultdict
app_rtxt, out = sys.argv[1], sys.argv[2]
app = {}
for line in open(app_rtxt):
    p = line.split(None, 3)
    if p[0] == 'int' and p[1] != 'styleable': app[(p[1], p[2])] = int(p[3], 16)
missing = 0
sources = defaultdict(list)
for arg in sys.argv[3:]:
    pkg, rtxt = arg.split('=', 1)
    sources[pkg].append(rtxt)
for pkg, rtxts in sources.items():
    fields, arrays, idx, seen = defaultdict(list), {}, {}, set()
    for line in (l for r in rtxts for l in open(r)):
        p = line.split(None, 3)
        if len(p) < 4: continue
        if p[0] == 'int[]':
            arrays[p[2]] = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', p[3])]
        elif p[1] == 'styleable':
            idx[p[2]] = int(p[3])
        elif (p[1], p[2]) not in seen:
            seen.add((p[1], p[2]))
            v = app.get((p[1], p[2]))
            if v is None: missing += 1; v = 0
            fields[p[1]].append(f'public static final int {p[2]} = 0x{v:08x};')
    for sname, vals in arrays.items():
        ents = [(n, i) for n, i in idx.items() if n.startswith(sname + '_') and i < len(vals)]
        # the longest styleable name wins an entry (Foo_bar vs Foo_bar_baz ambiguity)
        ents = [(n, i) for n, i in ents if not any(o != sname and n.startswith(o + '_') and len(o) > len(sname) for o in arrays)]
        attrs = []
        for n, i in ents:
            a = n[len(sname) + 1:]
            aid = vals[i] if a.startswith('android_') and vals[i] else app.get(('attr', a), 0)
            attrs.append((aid, n))
        attrs.sort()
        fields['styleable'].append(f'public static final int[] {sname} = {{ {", ".join(f"0x{a:08x}" for a, _ in attrs)} }};')
        for k, (aid, n) in enumerate(attrs):
            fields['styleable'].append(f'public static final int {n} = {k};')
    d = os.path.join(out, *pkg.split('.')); os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for t, fs in fields.items():
            f.write(f'  public static final class {t} {{\n' + ''.join(f'    {x}\n' for x in fs) + '  }\n')
        f.write('}\n')
print(f'lib_r: {len(sources)} R classes, {missing} symbols not in the app table (left 0)')
