#!/usr/bin/env python3
"""Android steps of the Maven build, run by exec-maven-plugin at generate-sources.

1. Unpacks each AAR that Maven copied to target/aar-files: its classes (classes.jar and libs/*.jar) join
   target/classes (test AARs: target/test-classes), its res/ and manifest go to target/aar/NAME.
2. Rewrites the few resource forms that Debian's aapt (Android 10) cannot read, into target/aar-res/NAME.
3. Runs aapt once: R for be.dralera.my (every other package that the code or an AAR's classes name gets an R
   that extends it), and the resource package with the manifest that Robolectric loads (target/resources.ap_, named in
   com/android/tools/test_config.properties on the test class path).
Usage: android_build.py FRAMEWORK_RES_APK
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
APP_PACKAGE = 'be.dralera.my'


def unpack(aar_dir, classes_dir):
    out = []
    if not os.path.isdir(aar_dir):
        return out
    for f in sorted(os.listdir(aar_dir)):
        if not f.endswith('.aar'):
            continue
        name, src = f[:-4], os.path.join(aar_dir, f)
        dst = os.path.join(T, 'aar', name)
        stamp = os.path.join(dst, '.unpacked')
        if not os.path.exists(stamp) or os.path.getmtime(stamp) < os.path.getmtime(src):
            shutil.rmtree(dst, ignore_errors=True)
            os.makedirs(dst)
            with zipfile.ZipFile(src) as z:
                for e in z.namelist():
                    if e == 'AndroidManifest.xml' or e.startswith('res/'):
                        z.extract(e, dst)
                    elif e == 'classes.jar' or (e.startswith('libs/') and e.endswith('.jar')):
                        with z.open(e) as jar_bytes, zipfile.ZipFile(jar_bytes) as jar:
                            for c in jar.namelist():
                                if not c.endswith('/') and c != 'META-INF/MANIFEST.MF':
                                    jar.extract(c, classes_dir)
            open(stamp, 'w').close()
        out.append(name)
    return out


def manifest_package(d):
    m = os.path.join(d, 'AndroidManifest.xml')
    if not os.path.exists(m):
        return None
    g = re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read())
    return g.group(1) if g else None


# aapt's default ignore pattern, and the full public.xml, which public_ids() filters.
IGNORED = '!.svn:!.git:!.ds_store:!*.scc:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*~:!public.xml'
# Folders for API levels above Android 10's name framework resources that its aapt does not know: left out.
NEWER_API = re.compile(r'-v(3\d|[4-9]\d)\b')
# Framework attributes newer than Android 10 that an AAR's styleable lists, with their ids on later SDKs: aapt
# cannot link them, so they are dropped from the resources and put back into each generated R.
LATER_ATTRS = {'ColorStateListItem': (0x01010647, 'lStar')}
MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


STYLEABLE = re.compile(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR = re.compile(r'<attr\b[^>]*name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', re.S)
# Attributes that one library declares again with another format than material's: the second keeps the name only.
SHARED_ATTRS = ['dividerThickness']


def dedupe_attrs(m):
    """aapt 1 refuses an attribute that a styleable lists twice (constraintlayout does): keep the first."""
    seen = set()

    def once(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return m.group(1) + ATTR.sub(once, m.group(2)) + m.group(3)


def rewrite(name, src, dst):
    """Copies a res folder, inlining <macro> values and dropping the tags that aapt 1 cannot read."""
    shutil.rmtree(dst, ignore_errors=True)
    macros = {}
    texts = {}
    for dp, _, fns in os.walk(src):
        if NEWER_API.search(os.path.basename(dp)):
            continue
        for fn in fns:
            p = os.path.join(dp, fn)
            if fn.endswith('.xml'):
                s = open(p, encoding='utf-8').read()
                for k, v in MACRO.findall(s):
                    macros[k] = v.strip()
                texts[p] = s
    for p, s in texts.items():
        s = MACRO.sub('', s)
        for _ in range(3):
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', s)
        s = STYLEABLE.sub(dedupe_attrs, s)
        for attr in LATER_ATTRS.values():
            s = s.replace('<attr name="android:%s"/>' % attr[1], '')
        s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
        if '/values' not in p:
            s = s.replace('="@id/', '="@+id/')
        s = re.sub(r'<attr format="[^"]*" name="(android:\w+)"/>', r'<attr name="\1"/>', s)
        for attr in SHARED_ATTRS if not name.endswith('.material') else []:
            s = re.sub(r'<attr format="[^"]*" name="%s"/>' % attr, r'<attr name="%s"/>' % attr, s)
        texts[p] = s
    for dp, _, fns in os.walk(src):
        if NEWER_API.search(os.path.basename(dp)):
            continue
        for fn in fns:
            p = os.path.join(dp, fn)
            q = os.path.join(dst, os.path.relpath(p, src))
            os.makedirs(os.path.dirname(q), exist_ok=True)
            if p in texts:
                open(q, 'w', encoding='utf-8').write(texts[p])
            else:
                shutil.copyfile(p, q)


def add_later_attrs(path):
    """Puts each LATER_ATTRS id back into its styleable array, in id order, and shifts the indices after it."""
    s = open(path, encoding='utf-8').read()
    for styleable, (attr_id, name) in LATER_ATTRS.items():
        m = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % styleable, s)
        if not m:
            continue
        ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
        at = sum(1 for i in ids if i < attr_id)
        ids.insert(at, attr_id)
        s = s[:m.start()] + m.group(1) + ', '.join('0x%08x' % i for i in ids) + m.group(3) + s[m.end():]
        s = re.sub(r'(public static final int %s_\w+ = )(\d+);' % styleable,
                   lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= at)) + ';', s)
        s = s.replace(m.group(1), 'public static final int %s_android_%s = %d;\n        %s' % (styleable, name, at, m.group(1)), 1)
    open(path, 'w', encoding='utf-8').write(s)


def library_r_packages(classes):
    """The packages whose R the AARs' classes read at run time."""
    found = set()
    for dp, _, fns in os.walk(classes):
        for fn in fns:
            if fn.endswith('.class') and not fn.startswith('R$'):
                data = open(os.path.join(dp, fn), 'rb').read()
                for m in re.finditer(rb'([a-z][\w/]*)/R\$[a-z]+', data):
                    found.add(m.group(1).decode().replace('/', '.'))
    return sorted(p for p in found if p != 'android')


def share_r(app_r, packages, gen):
    """One R holds every resource (aapt gives all packages the same table). Every other package gets an R whose
    nested classes extend the app's, so that library bytecode and the code's imports reach the same fields."""
    s = open(app_r, encoding='utf-8').read()
    s = re.sub(r'/\*.*?\*/', '', s, flags=re.S)
    s = re.sub(r'\n\s*\n', '\n', s)
    s = s.replace('public static final class', 'public static class')
    open(app_r, 'w', encoding='utf-8').write(s)
    types = re.findall(r'public static class (\w+) \{', s)
    for p in packages:
        d = os.path.join(gen, *p.split('.'))
        os.makedirs(d, exist_ok=True)
        body = ''.join('    public static final class %s extends %s.R.%s {}\n' % (t, APP_PACKAGE, t) for t in types)
        open(os.path.join(d, 'R.java'), 'w').write('package %s;\n\npublic final class R {\n%s}\n' % (p, body))


VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
              'style': 'style', 'attr': 'attr', 'plurals': 'plurals', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'fraction': 'fraction', 'drawable': 'drawable', 'declare-styleable': 'styleable'}


def defined_resources(res_dirs):
    """(type, name) of every resource that the res folders define."""
    out = set()
    for res in res_dirs:
        for sub in os.listdir(res):
            kind = sub.split('-')[0]
            for fn in os.listdir(os.path.join(res, sub)):
                p = os.path.join(res, sub, fn)
                if kind != 'values':
                    out.add((kind, fn.split('.')[0]))
                    s = open(p, encoding='utf-8', errors='replace').read() if fn.endswith('.xml') else ''
                    out.update(('id', i) for i in re.findall(r'"@\+id/([\w.]+)"', s))
                    continue
                s = open(p, encoding='utf-8', errors='replace').read()
                for tag, attrs in re.findall(r'<([\w-]+)\s([^>]*\bname="[^"]+"[^>]*)>', s):
                    name = re.search(r'\bname="([^"]+)"', attrs).group(1)
                    kind_attr = re.search(r'\btype="([^"]+)"', attrs)
                    if tag == 'item' and kind_attr:
                        out.add((kind_attr.group(1), name))
                    elif tag in VALUE_TAGS:
                        out.add((VALUE_TAGS[tag], name))
    return out


def public_ids(res_dirs):
    """The fixed ids of src/main/res/values/public.xml whose resources are defined, as a res folder of its own."""
    src = os.path.join(ROOT, 'src', 'main', 'res', 'values', 'public.xml')
    out = os.path.join(T, 'res-public')
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(os.path.join(out, 'values'))
    have = defined_resources(res_dirs)
    rows = [m.group(0) for m in re.finditer(r'<public type="(\w+)" name="([^"]+)" id="[^"]+" />', open(src).read())
            if (m.group(1), m.group(2)) in have]
    with open(os.path.join(out, 'values', 'public-ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n' % '\n'.join(rows))
    return out


def main():
    framework = sys.argv[1]
    classes = os.path.join(T, 'classes')
    test_classes = os.path.join(T, 'test-classes')
    names = unpack(os.path.join(T, 'aar-files', 'main'), classes)
    unpack(os.path.join(T, 'aar-files', 'test'), test_classes)

    packages = [l.strip() for l in open(os.path.join(ROOT, 'build-tools', 'r-packages.txt')) if l.strip() and not l.startswith('#')]
    packages += library_r_packages(classes)
    res_dirs = []
    for name in names:
        d = os.path.join(T, 'aar', name)
        res = os.path.join(d, 'res')
        if not manifest_package(d):
            continue
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(T, 'aar-res', name)
            if not os.path.exists(fixed) or os.path.getmtime(fixed) < os.path.getmtime(res):
                rewrite(name, res, fixed)
            res_dirs.append(fixed)
    packages = sorted(set(packages) - {APP_PACKAGE})

    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(T, 'resources.ap_')
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-J', gen, '-M', manifest, '-I', framework, '-F', apk,
           '--custom-package', APP_PACKAGE,
           '--ignore-assets', IGNORED]
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    for d in [app_res, public_ids([app_res] + res_dirs)] + res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write('\n'.join((r.stdout + r.stderr).splitlines()[:200]) + '\n')
        sys.exit('aapt failed')

    app_r = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    add_later_attrs(app_r)
    share_r(app_r, packages, gen)

    cfg_dir = os.path.join(test_classes, 'com', 'android', 'tools')
    os.makedirs(cfg_dir, exist_ok=True)
    with open(os.path.join(cfg_dir, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\n'
                f'android_resource_apk={apk}\n'
                f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    main()
