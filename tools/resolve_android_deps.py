#!/usr/bin/env python3
"""Compute the flat, Gradle-like ("highest version wins") closure of Android library
coordinates and print <dependency> elements for pom.xml.  POMs are fetched with mvn.
usage: resolve_android_deps.py main g:a:v ... -- test g:a:v ...   (KOTLIN=2.2.21)"""
import os, re, shutil, subprocess, sys, tempfile, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
KOTLIN = os.environ.get('KOTLIN', '2.2.21')
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    out = []
    for t in re.findall(r'\d+|[a-zA-Z]+', v):
        if t.isdigit(): out.append((2, int(t), ''))
        else:
            q = {'alpha': -5, 'a': -5, 'beta': -4, 'b': -4, 'milestone': -3, 'm': -3, 'rc': -2, 'cr': -2, 'snapshot': -1}.get(t.lower(), 0)
            out.append((1, q, t.lower()))
    while out and out[-1] == (2, 0, ''): out.pop()
    return out + [(1.5, 0, '')]   # release sorts above qualifiers

def clean(v):
    v = (v or '').strip()
    m = re.match(r'^[\[(]([^,\])]*)', v)
    return m.group(1).strip() if m else v

def pom_path(g, a, v): return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(coords):
    need = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not need: return
    deps = ''.join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
                   "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
                   for g, a, v in need)
    d = tempfile.mkdtemp()
    open(f'{d}/pom.xml', 'w').write(f'<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>'
                                    f'<version>1</version><dependencies>{deps}</dependencies></project>')
    r = subprocess.run(['mvn', '-q', '-B', '-U', '-f', f'{d}/pom.xml', 'dependency:resolve'], capture_output=True, text=True)
    shutil.rmtree(d, ignore_errors=True)
    if r.returncode:   # one missing POM fails the whole batch: fetch one by one
        for g, a, v in need:
            subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'], capture_output=True)

def available(g, a):
    """versions the registry lists for g:a (maven-metadata), fetched through mvn"""
    md = f"{M2}/{g.replace('.', '/')}/{a}/maven-metadata-central.xml"
    if not os.path.exists(md):
        subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={g}:{a}:RELEASE:pom', '-Dtransitive=false'], capture_output=True)
    return re.findall(r'<version>([^<]+)</version>', open(md).read()) if os.path.exists(md) else []

def substitute(g, a, v):
    """Maven Central mirrors only some androidx versions: take the lowest listed one >= v"""
    vs = sorted((x for x in available(g, a) if os.path.exists(pom_path(g, a, x)) or True), key=vkey)
    up = [x for x in vs if vkey(x) >= vkey(v)]
    return up[0] if up else (vs[-1] if vs else None)

def read(g, a, v):
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {c.tag.replace(NS, ''): (c.text or '').strip() for c in (root.find(NS + 'properties') or [])}
    props['project.version'] = v
    t = lambda e, k: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), (e.findtext(NS + k) or '').strip())
    packaging = t(root, 'packaging') or 'jar'
    deps = []
    ds = root.find(NS + 'dependencies')
    for d in (ds if ds is not None else []):
        if t(d, 'scope') in ('test', 'provided', 'system', 'import') or t(d, 'optional') == 'true': continue
        deps.append((t(d, 'groupId'), t(d, 'artifactId'), clean(t(d, 'version'))))
    return packaging, deps

def resolve(roots, pinned):
    sel = dict(pinned)
    for g, a, v in roots: sel[(g, a)] = max(sel.get((g, a), v), v, key=vkey)
    info = {}
    while True:
        todo = [(g, a, v) for (g, a), v in sel.items() if (g, a, v) not in info]
        if not todo: break
        fetch(todo)
        for g, a, v in todo:
            if not os.path.exists(pom_path(g, a, v)):
                nv = substitute(g, a, v)
                sys.stderr.write(f'!! {g}:{a}:{v} is not on the registry; taking {nv}\n')
                info[(g, a, v)] = ('missing', [])
                if nv and vkey(nv) > vkey(v): sel[(g, a)] = nv
                continue
            info[(g, a, v)] = read(g, a, v)
            for dg, da, dv in info[(g, a, v)][1]:
                if not dv: dv = KOTLIN if dg == 'org.jetbrains.kotlin' else sel.get((dg, da))
                if not dv: sys.stderr.write(f'!! no version for {dg}:{da} (from {a})\n'); continue
                if (dg, da) in pinned: continue
                if '$' in dv: sys.stderr.write(f'!! unresolved version {dg}:{da}:{dv}\n'); continue
                sel[(dg, da)] = max(sel.get((dg, da), dv), dv, key=vkey)
    # reachable set from roots with the selected versions (drop what only evicted versions wanted)
    seen, stack = set(), [(g, a) for g, a, _ in roots]
    while stack:
        ga = stack.pop()
        if ga in seen or ga not in sel: continue
        seen.add(ga)
        stack += [(dg, da) for dg, da, _ in info[(ga[0], ga[1], sel[ga])][1]]
    out = {}
    for g, a in seen:
        v = sel[(g, a)]; packaging, deps = info[(g, a, v)]
        kmp_root = any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in deps)
        if packaging == 'pom' or kmp_root or packaging == 'missing': continue
        out[(g, a)] = (v, 'aar' if packaging.startswith('aar') else 'jar')
    return out, sel

if __name__ == '__main__':
    args = sys.argv[1:]
    i = args.index('--')
    main_roots = [tuple(x.split(':')) for x in args[1:i]]
    test_roots = [tuple(x.split(':')) for x in args[i + 2:]]
    pinned = {(g, a): v for g, a, v in [tuple(x.split(':')) for x in os.environ.get('PIN', '').split()]}
    main, sel = resolve(main_roots, pinned)
    allv, sel2 = resolve(main_roots + test_roots, pinned)
    for ga, (v, ty) in main.items():          # test closure may bump a main library
        if ga in allv and allv[ga][0] != v: sys.stderr.write(f'!! test bumps {ga} {v} -> {allv[ga][0]}\n')
    def emit(items, scope):
        for (g, a), (v, ty) in sorted(items, key=lambda x: (x[1][1], x[0])):
            s = f'<scope>{scope}</scope>' if scope else ''
            t = '<type>aar</type>' if ty == 'aar' else ''
            print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{s}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    print('    <!-- main: generated by tools/resolve_android_deps.py -->')
    emit([(ga, allv.get(ga, main[ga])) for ga in main], '')
    print('    <!-- test -->')
    emit([(ga, x) for ga, x in allv.items() if ga not in main], 'test')
