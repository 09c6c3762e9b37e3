#!/usr/bin/env python3
"""Build step run by exec-maven-plugin in generate-sources (after dependency:copy-dependencies put
the AARs in target/aar-files/{main,test}).

1. Unpacks each AAR to target/aar*/<name>/ and merges its classes.jar (+ libs/*.jar) into
   target/classes (test-only AARs: target/test-classes): Maven puts no AAR on a class path.
2. Makes the AARs' res/ digestible for Debian's aapt (Android 10): aapt2's <id name=".."/>
   shorthand is rewritten, framework attributes newer than framework-res.apk (android:lStar, API 31)
   are replaced by a local attribute (declare-styleable) or dropped (style items, XML attributes).
3. Runs aapt once over src/main/res + every AAR's res/: R.java for the app package goes to
   target/generated-sources/r-app (Kotlin and javac), R.java for every AAR package
   (--extra-packages, same ids) to target/generated-sources/r-libs (javac only), and the
   compiled resources to target/resources.ap_ (Robolectric's android_resource_apk).
4. Mirrors the Kotlin source tree as links under target/kotlin-src, leaving out the files named after
   --exclude (kept in the repository, out of the build); kotlinc reads that mirror.
usage: android-resources.py <target dir> <framework-res.apk> <AndroidManifest.xml> <res dir> <src dir>
       [--app-package PKG ...] [--exclude PATH ...]
"""
import filecmp, os, re, shutil, subprocess, sys, zipfile

T, FW, MANIFEST, RES, SRC = sys.argv[1:6]
OPTS = sys.argv[6:]
APP_PKGS = {OPTS[i + 1] for i, o in enumerate(OPTS) if o == '--app-package'}
EXCLUDES = {os.path.abspath(OPTS[i + 1]) for i, o in enumerate(OPTS) if o == '--exclude'}


def mirror(src, dst):
    shutil.rmtree(dst, ignore_errors=True)
    for root, dirs, files in os.walk(src):
        for f in files:
            p = os.path.join(root, f)
            if os.path.abspath(p) not in EXCLUDES:
                d = os.path.join(dst, os.path.relpath(p, src))
                os.makedirs(os.path.dirname(d), exist_ok=True)
                os.symlink(os.path.abspath(p), d)


mirror(SRC, os.path.join(T, 'kotlin-src'))


def known_framework_attrs():
    cache = os.path.join(T, 'framework-attrs.txt')
    if not os.path.exists(cache) or os.path.getmtime(cache) < os.path.getmtime(FW):
        out = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout
        open(cache, 'w').write('\n'.join(sorted(set(re.findall(r'android:attr/(\w+)', out)))))
    return set(open(cache).read().split())


KNOWN = known_framework_attrs()


def sanitize(res):
    for root, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(root, f)
            s = o = open(p, encoding='utf-8').read()
            s = re.sub(r'<id\s+name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', s)
            unknown = lambda m: m.group(1) not in KNOWN
            # <attr name="android:lStar"/> in a declare-styleable -> local attr (R field renamed back later)
            s = re.sub(r'<attr name="android:(\w+)"\s*/>',
                       lambda m: '<attr name="android_%s_unknown" format="float"/>' % m.group(1) if unknown(m) else m.group(0), s)
            s = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: '' if unknown(m) else m.group(0), s)
            s = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m) and m.group(1) != 'id' else m.group(0), s)
            if s != o:
                open(p, 'w', encoding='utf-8').write(s)


def unpack(aar_dir, out_dir, classes_dir):
    os.makedirs(classes_dir, exist_ok=True)
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        aar = os.path.join(aar_dir, name)
        d = os.path.join(out_dir, name[:-4])
        stamp = os.path.join(d, '.stamp')
        if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(aar):
            continue
        shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            for e in z.namelist():
                if e in ('classes.jar', 'AndroidManifest.xml', 'R.txt') or re.match(r'(res/|libs/.*\.jar$)', e):
                    z.extract(e, d)
        libs = os.path.join(d, 'libs')
        jars = [os.path.join(d, 'classes.jar')] + ([os.path.join(libs, j) for j in os.listdir(libs)] if os.path.isdir(libs) else [])
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes_dir, [e for e in z.namelist() if e != 'META-INF/MANIFEST.MF'
                                               and not e.endswith('module-info.class')])
        if os.path.isdir(os.path.join(d, 'res')):
            sanitize(os.path.join(d, 'res'))
        open(stamp, 'w').close()


unpack(os.path.join(T, 'aar-files', 'main'), os.path.join(T, 'aar'), os.path.join(T, 'classes'))
unpack(os.path.join(T, 'aar-files', 'test'), os.path.join(T, 'aar-test'), os.path.join(T, 'test-classes'))

res_args, pkgs = ['-S', RES], set()
for base in ('aar', 'aar-test'):
    for name in sorted(os.listdir(os.path.join(T, base))) if os.path.isdir(os.path.join(T, base)) else []:
        d = os.path.join(T, base, name)
        if os.path.isdir(os.path.join(d, 'res')):
            res_args += ['-S', os.path.join(d, 'res')]
        rtxt = os.path.join(d, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            pkgs.add(re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1))
app_pkg = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
pkgs.discard(app_pkg)
pkgs |= APP_PKGS
tmp = os.path.join(T, 'r-tmp')
shutil.rmtree(tmp, ignore_errors=True)
os.makedirs(tmp)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST, '-I', FW] + res_args + [
    '-J', tmp, '-F', os.path.join(T, 'resources.ap_')] + (['--extra-packages', ':'.join(sorted(pkgs))] if pkgs else [])
if subprocess.run(cmd).returncode != 0:
    sys.exit('aapt failed: ' + ' '.join(cmd))

# Split the R classes; rename fields of replaced attributes back; only touch files that changed
for root, _, files in os.walk(tmp):
    for f in files:
        src = os.path.join(root, f)
        rel = os.path.relpath(src, tmp)
        s = open(src).read()
        s2 = re.sub(r'_android_(\w+?)_unknown\b', r'_android_\1', s)
        if s2 != s:
            open(src, 'w').write(s2)
        pkg = os.path.dirname(rel).replace(os.sep, '.')
        dst = os.path.join(T, 'generated-sources', 'r-app' if pkg == app_pkg or pkg in APP_PKGS else 'r-libs', rel)
        if not (os.path.exists(dst) and filecmp.cmp(src, dst, shallow=False)):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copyfile(src, dst)
shutil.rmtree(tmp)
