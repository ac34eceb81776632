#!/usr/bin/env python3
"""Build preparation, run by Maven in generate-sources.  usage: prepare.py <target dir>

1. target/src: src/main/java as hard links, less the files that tools/excluded-sources.txt lists
   (sources left out of the build, as the README says).
2. The AARs that copy-dependencies put in target/aar/{main,test}: their classes go into
   target/classes or target/test-classes (each .kotlin_module under a unique name), their
   resources are rewritten for aapt v1 once (aapt_compat.py).
3. aapt links src/main/res with every library's res into target/resources.ap_ and writes the R of
   the manifest package; lib_r.py writes the R of each library and of each project package
   (tools/r-packages.txt: the project's own resources).
"""
import os, re, shutil, subprocess, sys, zipfile

T = os.path.abspath(sys.argv[1])
B = os.path.dirname(T)
FW = '/usr/share/android-framework-res/framework-res.apk'
TOOLS = os.path.join(B, 'tools')


def lines(path):
    return [l.strip() for l in open(path) if l.strip() and not l.startswith('#')] if os.path.exists(path) else []


def mirror():
    src, out = os.path.join(B, 'src/main/java'), os.path.join(T, 'src')
    excluded = set(lines(os.path.join(TOOLS, 'excluded-sources.txt')))
    shutil.rmtree(out, ignore_errors=True)
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel in excluded:
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            os.link(os.path.join(root, f), os.path.join(out, rel))


def unpack_aars():
    X = os.path.join(T, 'aar/x')
    libs = []
    for scope, out in (('main', 'classes'), ('test', 'test-classes')):
        out = os.path.join(T, out)
        shutil.rmtree(out, ignore_errors=True)
        os.makedirs(os.path.join(out, 'META-INF'))
        d = os.path.join(T, 'aar', scope)
        for a in sorted(os.listdir(d)) if os.path.isdir(d) else []:
            name = a[:-4]
            x = os.path.join(X, name)
            if not os.path.exists(os.path.join(x, '.done')):
                shutil.rmtree(x, ignore_errors=True)
                with zipfile.ZipFile(os.path.join(d, a)) as z:
                    z.extractall(x)
                jars = [os.path.join(x, 'classes.jar')] + [os.path.join(x, 'libs', j) for j in os.listdir(os.path.join(x, 'libs'))] \
                    if os.path.isdir(os.path.join(x, 'libs')) else [os.path.join(x, 'classes.jar')]
                for j in jars:
                    if not os.path.exists(j):
                        continue
                    with zipfile.ZipFile(j) as z:
                        for e in z.namelist():
                            if e.endswith('/') or e == 'META-INF/MANIFEST.MF':
                                continue
                            target = os.path.join(x, 'cls', e)
                            if e.startswith('META-INF/') and e.endswith('.kotlin_module'):
                                target = os.path.join(x, 'cls/META-INF', name + '-' + os.path.basename(e))
                            os.makedirs(os.path.dirname(target), exist_ok=True)
                            with open(target, 'wb') as f:
                                f.write(z.read(e))
                if os.path.isdir(os.path.join(x, 'res')):
                    subprocess.run([sys.executable, os.path.join(TOOLS, 'aapt_compat.py'), FW, os.path.join(x, 'res')], check=True,
                                   stdout=subprocess.DEVNULL)
                open(os.path.join(x, '.done'), 'w').close()
            cls = os.path.join(x, 'cls')
            for root, _, files in os.walk(cls):
                dst = os.path.join(out, os.path.relpath(root, cls))
                os.makedirs(dst, exist_ok=True)
                for f in files:
                    if not os.path.exists(os.path.join(dst, f)):
                        os.link(os.path.join(root, f), os.path.join(dst, f))
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(x, 'AndroidManifest.xml')).read()).group(1)
            libs.append((name, x, pkg))
    return libs


def own_names():
    """(type, name) of what src/main/res defines, so a name a library also has stays in the project's R."""
    res, names = os.path.join(B, 'src/main/res'), set()
    for d in os.listdir(res):
        t = d.split('-')[0]
        for f in os.listdir(os.path.join(res, d)):
            if t != 'values':
                names.add((t, f.split('.')[0]))
            if not f.endswith('.xml'):
                continue
            s = open(os.path.join(res, d, f), encoding='utf-8').read()
            names.update(('id', i) for i in re.findall(r'@\+id/(\w+)', s))
            if t == 'values':
                for tag, attrs in re.findall(r'<([\w-]+)\s([^>]*\bname="[^"]+"[^>]*)>', s):
                    n = re.search(r'\bname="([^"]+)"', attrs).group(1).replace('.', '_')
                    typ = re.search(r'\btype="(\w+)"', attrs)
                    tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
                    names.add((typ.group(1) if tag == 'item' and typ else tag, n))
                for st, body in re.findall(r'<declare-styleable\s+name="(\w+)"\s*>(.*?)</declare-styleable>', s, re.S):
                    names.update(('styleable', st + '_' + a.replace(':', '_')) for a in re.findall(r'<attr\s+name="([\w:]+)"', body))
    return names


def link_resources(libs):
    r = os.path.join(T, 'generated-sources/r')
    shutil.rmtree(r, ignore_errors=True)
    os.makedirs(r)
    res = []
    for _, x, _ in libs:
        if os.path.isdir(os.path.join(x, 'res')):
            res += ['-S', os.path.join(x, 'res')]
    assets = os.path.join(B, 'src/main/assets')
    subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
                    '-M', os.path.join(B, 'src/main/AndroidManifest.xml'), '-I', FW, '-S', os.path.join(B, 'src/main/res')] + res
                   + (['-A', assets] if os.path.isdir(assets) else [])
                   + ['-J', r, '--output-text-symbols', T, '-F', os.path.join(T, 'resources.ap_')], check=True)
    rtxt = [(pkg, os.path.join(x, 'R.txt')) for _, x, pkg in libs if os.path.getsize(os.path.join(x, 'R.txt') if os.path.exists(os.path.join(x, 'R.txt')) else os.devnull)]
    lib_names = set()
    for _, p in rtxt:
        for l in open(p):
            q = l.split()
            if len(q) > 2:
                lib_names.add((q[1], q[2]))
    own, mine = os.path.join(T, 'R-own.txt'), own_names()
    with open(own, 'w') as f:
        for l in open(os.path.join(T, 'R.txt')):
            q = l.split()
            if (q[1], q[2]) not in lib_names or (q[1], q[2]) in mine:
                f.write(l)
    args = [f'{pkg}={p}' for pkg, p in rtxt] + [f'{pkg}={own}' for pkg in lines(os.path.join(TOOLS, 'r-packages.txt'))]
    subprocess.run([sys.executable, os.path.join(TOOLS, 'lib_r.py'), os.path.join(T, 'R.txt'), r] + args, check=True)


mirror()
link_resources(unpack_aars())
