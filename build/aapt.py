#!/usr/bin/env python3
"""Makes the app's resources with Debian's aapt (v0.2, the aapt of Android 10).

Usage: python3 build/aapt.py <targetdir>

- R.java for the app package and for every library package whose classes read their own R
  goes to <targetdir>/generated-sources/r.
- The resource package that Robolectric loads (binary resources mode) goes to
  <targetdir>/aapt/resources.ap_, the merged manifest beside it (<targetdir>/aapt/AndroidManifest.xml),
  and <targetdir>/robolectric/com/android/tools/test_config.properties names both (the build adds
  <targetdir>/robolectric to the test resources).

Resources: src/main/res first (highest priority), then the res/ of every unpacked AAR under
target/aar (--auto-add-overlay). aapt 10 knows the framework up to API 29, so the libraries'
res are copied to <targetdir>/aapt/res/<aar> and every entry that names a newer framework
attribute or value, and every -v30+ directory, is left out of the copy. The AARs stay as served.
"""
import os
import re
import shutil
import subprocess
import sys
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
APP_PACKAGE = 'ro.ixnenia.bringo.ma'
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
APP_MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
AAR_DIR = os.path.join(ROOT, 'target', 'aar')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MAX_API = 29

ANDROID_NS = 'http://schemas.android.com/apk/res/android'
TOOLS_NS = 'http://schemas.android.com/tools'
# Libraries whose <application> entries the app needs at run time (tests open activities
# through ui-test-manifest's ComponentActivity; lifecycle-process starts via androidx.startup).
MANIFEST_LIBS = ['androidx.compose.ui.ui-test-manifest', 'androidx.startup.startup-runtime',
                 'androidx.lifecycle.lifecycle-process']
# Values elements aapt 1 does not know.
DROP_VALUES_TAGS = {'macro', 'overlayable', 'staging-public-group', 'staging-public-group-final',
                    'public', 'public-group', 'java-symbol', 'eat-comment'}

ET.register_namespace('android', ANDROID_NS)
ET.register_namespace('tools', TOOLS_NS)
ET.register_namespace('xliff', 'urn:oasis:names:tc:xliff:document:1.2')
ET.register_namespace('app', 'http://schemas.android.com/apk/res-auto')
ET.register_namespace('aapt', 'http://schemas.android.com/aapt')


LEFT_OUT = []  # what the API-29 filter leaves out, written to <targetdir>/aapt/left-out.txt


def log(msg):
    print('[aapt.py] ' + msg, flush=True)


def framework_names():
    """type/name of every public resource of the framework (API 29)."""
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], check=True,
                         stdout=subprocess.PIPE, universal_newlines=True).stdout
    names = set()
    for m in re.finditer(r'spec resource 0x[0-9a-f]+ android:(\w+)/([\w.]+): flags=0x([0-9a-f]+)', out):
        if int(m.group(3), 16) & 0x40000000:
            names.add(m.group(1) + '/' + m.group(2))
    return names


REF = re.compile(r'[@?](?:\*)?android:(?:(\w+)/)?([\w.]+)')


def refs_known(text, fw):
    """False if text references a framework resource that API 29 does not have."""
    if not text or 'android:' not in text:
        return True
    for m in REF.finditer(text):
        typ = m.group(1) or 'attr'
        if typ + '/' + m.group(2) not in fw:
            return False
    return True


def api_of(dirname):
    for q in dirname.split('-')[1:]:
        m = re.fullmatch(r'v(\d+)', q)
        if m:
            return int(m.group(1))
    return 0


def filter_values(path, fw):
    """Returns new XML text for a values file, or None when it can be used as served."""
    tree = ET.parse(path)
    root = tree.getroot()
    changed = False

    def ok_item(el):
        name = el.get('name', '')
        if name.startswith('android:') and 'attr/' + name[8:] not in fw:
            return False
        for v in list(el.attrib.values()) + [''.join(el.itertext())]:
            if not refs_known(v, fw):
                return False
        return True

    for res in list(root):
        if not isinstance(res.tag, str):
            continue
        if res.tag in DROP_VALUES_TAGS:
            root.remove(res)
            changed = True
            continue
        if not refs_known(res.get('parent', ''), fw):
            LEFT_OUT.append('%s: %s %s' % (path, res.tag, res.get('name')))
            root.remove(res)
            changed = True
            continue
        if res.tag == 'id':
            # aapt 1 knows only <item type="id">
            res.tag = 'item'
            res.set('type', 'id')
            changed = True
        if res.tag == 'declare-styleable':
            # a framework attribute is only referenced here; aapt 1 rejects a redefinition
            for child in res:
                if child.tag == 'attr' and child.get('name', '').startswith('android:') and (
                        child.get('format') is not None or len(child)):
                    child.attrib.pop('format', None)
                    for sub in list(child):
                        child.remove(sub)
                    changed = True
        if res.tag in ('style', 'declare-styleable', 'array', 'string-array', 'integer-array',
                       'plurals', 'attr'):
            for child in list(res):
                if child.tag in ('item', 'attr', 'enum', 'flag') and not ok_item(child):
                    LEFT_OUT.append('%s: %s %s / %s' % (path, res.tag, res.get('name'), child.get('name')))
                    res.remove(child)
                    changed = True
        elif not ok_item(res):
            LEFT_OUT.append('%s: %s %s' % (path, res.tag, res.get('name')))
            root.remove(res)
            changed = True
    if not changed:
        return None
    return ET.tostring(root, encoding='unicode')


ATTR_RE = re.compile(r'\s(android:(\w+))\s*=\s*"([^"]*)"')


def filter_xml_file(path, fw):
    """Drops framework attributes unknown to API 29 (and attributes naming newer framework
    values) from a layout/drawable/color/... file. None when nothing changes."""
    with open(path, encoding='utf-8') as f:
        text = f.read()
    changed = False

    def repl(m):
        nonlocal changed
        if 'attr/' + m.group(2) not in fw or not refs_known(m.group(3), fw):
            LEFT_OUT.append('%s: %s' % (path, m.group(1)))
            changed = True
            return ''
        return m.group(0)

    new = ATTR_RE.sub(repl, text)
    # values of other namespaces (app:...="@android:color/...") that name newer framework values
    def repl2(m):
        nonlocal changed
        if not refs_known(m.group(2), fw):
            LEFT_OUT.append('%s: %s' % (path, m.group(1)))
            changed = True
            return ''
        return m.group(0)
    new = re.sub(r'\s([\w]+:\w+)\s*=\s*"([^"]*android:[^"]*)"', repl2, new)
    return new if changed else None


def filter_res(src, dst, fw):
    dropped = 0
    for d in sorted(os.listdir(src)):
        sd = os.path.join(src, d)
        if not os.path.isdir(sd):
            continue
        if api_of(d) > MAX_API:
            LEFT_OUT.append('%s: directory' % sd)
            dropped += 1
            continue
        dd = os.path.join(dst, d)
        os.makedirs(dd, exist_ok=True)
        for f in os.listdir(sd):
            sf, df = os.path.join(sd, f), os.path.join(dd, f)
            new = None
            if f.endswith('.xml'):
                try:
                    new = filter_values(sf, fw) if d.split('-')[0] == 'values' else filter_xml_file(sf, fw)
                except ET.ParseError as e:
                    log('cannot parse %s: %s' % (sf, e))
            if new is None:
                shutil.copyfile(sf, df)
            else:
                dropped += 1
                with open(df, 'w', encoding='utf-8') as out:
                    out.write(new)
    return dropped


def manifest_package(path):
    return ET.parse(path).getroot().get('package')


R_CLASS = re.compile(r'((?:[A-Za-z_$][\w$]*/)+)R\$(\w+)$')


def field_refs(data):
    """(class, field) of every Fieldref in a class file's constant pool."""
    n = int.from_bytes(data[8:10], 'big')
    utf8, classes, nats, frefs = {}, {}, {}, []
    i, pos = 1, 10
    while i < n:
        tag = data[pos]
        if tag == 1:
            ln = int.from_bytes(data[pos + 1:pos + 3], 'big')
            utf8[i] = data[pos + 3:pos + 3 + ln].decode('utf-8', 'replace')
            pos += 3 + ln
        elif tag in (3, 4):
            pos += 5
        elif tag in (5, 6):
            pos += 9
            i += 1
        elif tag in (7, 8, 16, 19, 20):
            if tag == 7:
                classes[i] = int.from_bytes(data[pos + 1:pos + 3], 'big')
            pos += 3
        elif tag == 15:
            pos += 4
        elif tag in (9, 10, 11, 12, 17, 18):
            a = int.from_bytes(data[pos + 1:pos + 3], 'big')
            b = int.from_bytes(data[pos + 3:pos + 5], 'big')
            if tag == 9:
                frefs.append((a, b))
            elif tag == 12:
                nats[i] = a
            pos += 5
        else:
            raise ValueError('constant pool tag %d' % tag)
        i += 1
    for c, nt in frefs:
        yield utf8.get(classes.get(c)), utf8.get(nats.get(nt))


def r_fields(jar, found):
    """Adds {package: {(type, field)}} for the R fields (R$id.x, R$string.y, ...) that the jar's
    classes read."""
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if not n.endswith('.class'):
                continue
            data = z.read(n)
            if b'R$' not in data:
                continue
            for cls, field in field_refs(data):
                m = R_CLASS.match(cls or '')
                if m and field:
                    pkg = m.group(1).strip('/').replace('/', '.')
                    found.setdefault(pkg, set()).add((m.group(2), field))


DECL = re.compile(r'public static final int(\[\])?\s+(\w+)\s*=\s*(\{[^}]*\}|[^;]+);')


def trim_r(path, keep):
    """Rewrites a library package's R.java with only the fields that the libraries read (aapt 1
    writes every resource into every package's R)."""
    with open(path, encoding='utf-8') as f:
        text = re.sub(r'/\*.*?\*/', '', f.read(), flags=re.S)
    pkg = re.search(r'^package ([\w.]+);', text, re.M).group(1)
    out = ['/* Generated by build/aapt.py from aapt\'s R: only the fields the libraries read. */',
           'package %s;' % pkg, '', 'public final class R {']
    kept = 0
    for cls, body in re.findall(r'public static final class (\w+) \{(.*?)\n    \}', text, re.S):
        decls = [(arr, name, val) for arr, name, val in DECL.findall(body) if (cls, name) in keep]
        if not decls:
            continue
        out.append('    public static final class %s {' % cls)
        for arr, name, val in decls:
            val = re.sub(r'\s+', ' ', val.strip())
            out.append('        public static final int%s %s = %s;' % (arr, name, val))
        out.append('    }')
        kept += len(decls)
    out.append('}')
    with open(path, 'w', encoding='utf-8') as f:
        f.write('\n'.join(out) + '\n')
    return kept


def merged_manifest(libs, out_path):
    """The app manifest plus the <application> entries of MANIFEST_LIBS (providers of the same
    name are merged, their meta-data combined); placeholders resolved, tools: attributes dropped."""
    tree = ET.parse(APP_MANIFEST)
    root = tree.getroot()
    app = root.find('application')
    an = '{%s}name' % ANDROID_NS
    by_name = {el.get(an): el for el in app}
    for lib in MANIFEST_LIBS:
        mf = os.path.join(AAR_DIR, lib, 'AndroidManifest.xml')
        if not os.path.exists(mf):
            continue
        lapp = ET.parse(mf).getroot().find('application')
        for el in (lapp if lapp is not None else []):
            name = el.get(an)
            if name in by_name:
                have = {m.get(an) for m in by_name[name]}
                for child in el:
                    if child.get(an) not in have:
                        by_name[name].append(child)
            else:
                app.append(el)
                by_name[name] = el
    for el in root.iter():
        for k in [k for k in el.attrib if k.startswith('{%s}' % TOOLS_NS)]:
            del el.attrib[k]
    text = ET.tostring(root, encoding='unicode').replace('${applicationId}', APP_PACKAGE)
    with open(out_path, 'w', encoding='utf-8') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n' + text + '\n')


def main():
    target = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target', 'app'))
    gen = os.path.join(target, 'generated-sources', 'r')
    work = os.path.join(target, 'aapt')
    robo = os.path.join(target, 'robolectric')
    for d in (gen, work):
        shutil.rmtree(d, ignore_errors=True)
    for d in (gen, work, os.path.join(robo, 'com', 'android', 'tools')):
        os.makedirs(d, exist_ok=True)

    fw = framework_names()
    libs = sorted(d for d in os.listdir(AAR_DIR) if os.path.isdir(os.path.join(AAR_DIR, d)))
    res_dirs, lib_pkgs, reads_r = [], {}, {}
    for lib in libs:
        base = os.path.join(AAR_DIR, lib)
        mf = os.path.join(base, 'AndroidManifest.xml')
        if os.path.exists(mf):
            lib_pkgs[lib] = manifest_package(mf)
        jar = os.path.join(base, 'classes.jar')
        if os.path.exists(jar):
            r_fields(jar, reads_r)
        res = os.path.join(base, 'res')
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(work, 'res', lib)
            filter_res(res, dst, fw)
            res_dirs.append(dst)
    extra = sorted({p for p in lib_pkgs.values() if p in reads_r and p != APP_PACKAGE})
    with open(os.path.join(work, 'left-out.txt'), 'w') as f:
        f.write(''.join(x.replace(AAR_DIR + os.sep, '') + '\n' for x in LEFT_OUT))
    log('%d AARs, %d with res; for API %d %d entries left out (%s); R for %d library packages'
        % (len(libs), len(res_dirs), MAX_API, len(LEFT_OUT), os.path.join(work, 'left-out.txt'),
           len(extra)))

    for p in [APP_PACKAGE] + extra:
        # aapt writes Manifest.java (the <permission>s) into each package without creating its
        # directory first
        os.makedirs(os.path.join(gen, *p.split('.')), exist_ok=True)

    # kept out of the robolectric/ folder, which the build puts on the test class path
    manifest = os.path.join(work, 'AndroidManifest.xml')
    merged_manifest(libs, manifest)
    apk = os.path.join(work, 'resources.ap_')

    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk,
           '--custom-package', APP_PACKAGE]
    if extra:
        cmd += ['--extra-packages', ':'.join(extra)]
    for d in [APP_RES] + res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    with open(os.path.join(work, 'command.txt'), 'w') as f:
        f.write(' '.join(cmd) + '\n')
    log('running: aapt package ... (full command in %s)' % os.path.join(work, 'command.txt'))
    rc = subprocess.run(cmd).returncode
    if rc != 0:
        log('aapt failed with exit code %d' % rc)
        sys.exit(rc)

    kept = 0
    for p in extra:
        kept += trim_r(os.path.join(gen, *p.split('.'), 'R.java'), reads_r[p])
        extra_manifest = os.path.join(gen, *p.split('.'), 'Manifest.java')
        if os.path.exists(extra_manifest):
            os.remove(extra_manifest)  # the app's <permission>s, copied into every package
    log('library R classes trimmed to the %d fields their classes read' % kept)

    props = os.path.join(robo, 'com', 'android', 'tools', 'test_config.properties')
    with open(props, 'w') as f:
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_manifest=%s\n' % manifest)
        if os.path.isdir(assets):
            f.write('android_merged_assets=%s\n' % assets)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)
    log('R.java under %s; resources %s; %s' % (gen, apk, props))


if __name__ == '__main__':
    main()
