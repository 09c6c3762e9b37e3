#!/usr/bin/env python3
"""Flatten the dependency graph of deps/seed.xml into deps/android-deps.lock (a POM, the parent of pom.xml).

Why: Gradle-made POMs of AndroidX/Compose/Coil/Hilt/test libraries declare many AAR-only
dependencies without <type>aar</type>, and pin exact versions with ranges ([1.7.6]); Maven then
asks for .jar files that do not exist and picks nearest, not highest, versions. So we let Maven
*collect* the graph (POMs only, which works), give every artifact the highest version seen in the
graph (like Gradle; dependencyManagement entries of the seed are hard pins, families such as
androidx.lifecycle are aligned), and write every artifact as a direct dependency with its real
type (from the POM's packaging) and a wildcard exclusion, so Maven never walks the broken POMs.

Usage: python3 tools/lock-deps.py [extra mvn args, e.g. -Dmaven.repo.local=...]
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SEED = os.path.join(ROOT, 'deps', 'seed.xml')
OUT = os.path.join(ROOT, 'deps', 'android-deps.lock')  # a POM: the parent of pom.xml
WORK = os.path.join(ROOT, 'target', 'lock')
MVN_ARGS = sys.argv[1:]
# Version-aligned families (Gradle aligns them through module metadata constraints).
FAMILIES = [('androidx.lifecycle', ''), ('androidx.navigation', ''), ('androidx.work', ''),
            ('androidx.room', ''), ('androidx.activity', ''), ('androidx.fragment', ''),
            ('androidx.datastore', ''), ('androidx.compose.ui', ''), ('androidx.compose.runtime', ''),
            ('androidx.compose.foundation', ''), ('androidx.compose.animation', ''),
            ('androidx.compose.material', ''), ('androidx.test.espresso', ''),
            ('org.jetbrains.kotlinx', 'kotlinx-coroutines-'), ('org.jetbrains.kotlinx', 'kotlinx-serialization-'),
            ('org.jetbrains.kotlin', 'kotlin-stdlib'), ('com.squareup.okhttp3', ''), ('androidx.core', 'core'), ('androidx.collection', '')]


def vkey(v):
    return [(1, int(p), '') if p.isdigit() else (0, 0, p) for p in re.split(r'[.\-]', v)]


def family(g, a):
    for fg, fp in FAMILIES:
        if g == fg and a.startswith(fp):
            return (fg, fp)
    return None


def clean(v):  # '[1.7.6]' or '[1.7.6,1.7.6]' -> '1.7.6'; open ranges -> None
    v = v.strip()
    if v.startswith('['):
        lo = v.strip('[]()').split(',')[0]
        return lo or None
    return v if not v.startswith('(') else None


def mvn(pom):
    cmd = ['mvn', '-B', '-f', pom] + MVN_ARGS + [
        'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree', '-Dverbose',
        '-DoutputFile=' + os.path.join(WORK, 'tree.txt')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def local_repo():
    r = subprocess.run(['mvn', '-B', '-q', '-f', SEED] + MVN_ARGS + [
        'help:evaluate', '-Dexpression=settings.localRepository', '-DforceStdout'], capture_output=True, text=True)
    return re.sub(r'\x1b\[[0-9;]*m', '', r.stdout).strip().splitlines()[-1]


seed = open(SEED).read()
props = dict(re.findall(r'<([\w.\-]+)>([^<]*)</\1>', seed.split('<properties>')[1].split('</properties>')[0])) if '<properties>' in seed else {}
expand = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
DEP = r'<dependency>\s*<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>\s*<version>([^<]+)</version>'
hard = {(g, a): expand(v) for g, a, v in re.findall(DEP, seed)}  # seed versions are hard pins
mg = seed.split('<dependencyManagement>')[1].split('</dependencyManagement>')[0] if '<dependencyManagement>' in seed else ''
seed_mgmt = {(g, a, '<type>aar</type>' if '<type>aar</type>' in rest else '') for g, a, rest in
             re.findall(r'<groupId>([^<]+)</groupId>\s*<artifactId>([^<]+)</artifactId>(.*?)</dependency>', mg)}
pins = dict(hard)
os.makedirs(WORK, exist_ok=True)
work_pom = os.path.join(WORK, 'pom.xml')

for it in range(100):
    extra = ''.join('      <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s</dependency>\n'
                    % (g, a, v, t) for (g, a), v in sorted(pins.items()) for t in ('', '<type>aar</type>')
                    if (g, a, t) not in seed_mgmt)
    open(work_pom, 'w').write(seed.replace('<dependencyManagement>\n    <dependencies>\n',
                                           '<dependencyManagement>\n    <dependencies>\n' + extra, 1))
    rc, out = mvn(work_pom)
    if rc != 0:
        m = re.search(r'Could not resolve version conflict among \[(.*)\] -> \[Help', out)
        m2 = re.search(r'No versions available for ([^:\s]+):([^:\s]+):\S+ within specified range', out)
        if m:
            seen = {}
            for path in m.group(1).split(', '):
                for node in path.split(' -> '):
                    p = node.split(':')
                    v = clean(p[-1])
                    if v: seen.setdefault((p[0], p[1]), set()).add(v)
            for ga, vs in seen.items():
                if len(vs) > 1 and ga not in hard:
                    pins[ga] = max(vs, key=vkey)
                    print('conflict: pin %s:%s %s' % (ga + (pins[ga],)), flush=True)
            continue
        if m2:  # a hard range ([1.5.0]) that is not served: use the family's version if known
            ga = (m2.group(1), m2.group(2))
            f = family(*ga)
            hv = [hard[k] for k in hard if f and family(*k) == f] + [pins[k] for k in pins if f and family(*k) == f]
            if hv and pins.get(ga) != max(hv, key=vkey):
                pins[ga] = max(hv, key=vkey)
                print('range: pin %s:%s %s' % (ga + (pins[ga],)), flush=True)
                continue
        sys.exit('mvn failed (pin the artifact in deps/seed.xml):\n' + (m2.group(0) if m2 else out[-4000:]))
    nodes = []
    for line in open(os.path.join(WORK, 'tree.txt')).read().splitlines()[1:]:
        m = re.match(r'^[| ]*[+\\]- (\(?)(\S+)(.*)$', line)
        if not m: continue
        p = m.group(2).split(':')
        g, a, t, v, s = (p[0], p[1], p[2], p[-2], p[-1])
        rest = m.group(3)
        nodes.append(dict(g=g, a=a, t=t, v=v, s=s, omitted=bool(m.group(1)),
                          frm=re.findall(r'version managed from ([^;)\s]+)', rest),
                          conflict=re.findall(r'omitted for conflict with ([^;)\s]+)', rest)))
    seen, chosen = {}, {}
    for n in nodes:
        ga = (n['g'], n['a'])
        for v in [n['v']] + n['frm'] + n['conflict']:
            v = clean(v)
            if v: seen.setdefault(ga, set()).add(v)
        if not n['omitted']: chosen.setdefault(ga, set()).add(n['v'])
    fam = {}  # family -> version: its highest hard pin, else the highest version seen
    for (g, a), vs in seen.items():
        f = family(g, a)
        if not f: continue
        hv = [hard[(g2, a2)] for (g2, a2) in hard if family(g2, a2) == f]
        fam[f] = max(hv, key=vkey) if hv else max([fam.get(f, '0')] + list(vs), key=vkey)
    changed = False
    for ga, vs in seen.items():
        want = hard.get(ga) or (fam[family(*ga)] if family(*ga) else max(vs, key=vkey))
        if ga in chosen and chosen[ga] != {want} and pins.get(ga) != want:
            print('align: pin %s:%s %s (was %s)' % (ga[0], ga[1], want, ','.join(sorted(chosen[ga]))), flush=True)
            pins[ga] = want
            changed = True
    if not changed:
        break
else:
    sys.exit('no fixpoint')

repo = local_repo()
rows = {}
for n in nodes:
    if n['omitted'] or n['s'] == 'provided': continue
    ga = (n['g'], n['a'])
    scope = 'test' if n['s'] == 'test' else 'compile'
    if ga in rows and rows[ga][1] == 'compile': continue
    rows[ga] = (n['v'], scope)
lines = []
for (g, a), (v, scope) in sorted(rows.items(), key=lambda x: (x[1][1], x[0])):
    pom = open(os.path.join(repo, g.replace('.', '/'), a, v, '%s-%s.pom' % (a, v))).read()
    pk = re.search(r'<packaging>([^<]+)</packaging>', pom)
    pk = pk.group(1) if pk else 'jar'
    if pk == 'pom': continue
    if re.search(r'<artifactId>%s-(android|jvm)</artifactId>' % re.escape(a), pom):
        continue  # Kotlin-multiplatform root: no classes, its -android/-jvm artifact has them
    lines.append('    <dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version>%s%s%s</dependency>'
                 % (g, a, v, '<type>aar</type>' if pk == 'aar' else '', '<scope>test</scope>' if scope == 'test' else '',
                    '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'))
open(OUT, 'w').write('''<?xml version="1.0" encoding="UTF-8"?>
<!-- GENERATED by tools/lock-deps.py from deps/seed.xml: do not edit. Every artifact of the graph,
     flattened, with its real type and no transitive walk. -->
<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <groupId>local</groupId><artifactId>android-deps</artifactId><version>1</version><packaging>pom</packaging>
  <dependencies>
%s
  </dependencies>
</project>
''' % '\n'.join(lines))
print('wrote %s: %d dependencies (%d aar)' % (OUT, len(lines), sum('<type>aar' in l for l in lines)))
