#!/usr/bin/env python3
"""Build steps that the Android Gradle plugin would run, done for the Maven build.

  unpack <libs target dir>
      Unzips every AAR that the libs module copied to target/aars, merges the classes of each
      (classes.jar and libs/*.jar) into target/classes, and leaves each res/ folder, fixed for
      Debian's aapt v1, under target/aar/<name>/res.

  resources <repository root> <app target dir> <libs target dir>
      Links the sources that are in the build (all of src/main/java but the files the README lists
      as not built yet) under target/generated-sources/app, pins the resource ids of the first
      commit's R$<type>.java files in a generated public.xml, and runs aapt: R classes go to
      target/generated-sources/r, the resource table to target/android/resources.ap_.
"""
import fnmatch
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ANDROID_NS = '{http://schemas.android.com/apk/res/android}'
FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'
# Packages of the app's own R classes, besides the manifest's.
APP_R_PACKAGES = [
    'edu.ralriria.android',
    'edu.ralriria.android.common',
    'edu.ralriria.android.launch',
    'vip.sunland.android.main',
    'uoko.android.img.lib',
    'com.example.miaow.picture',
    'tech.ralvevan.lib.jverification',
]
FILE_TYPES = {'layout', 'drawable', 'mipmap', 'menu', 'anim', 'animator', 'xml', 'raw', 'font',
              'color', 'interpolator', 'transition'}


def unpack(target):
    classes = os.path.join(target, 'classes')
    os.makedirs(classes, exist_ok=True)
    aar_root = os.path.join(target, 'aar')
    shutil.rmtree(aar_root, ignore_errors=True)
    for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(aar_root, name)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    upper = entry.upper()
                    if entry.endswith('/') or upper == 'META-INF/MANIFEST.MF' \
                            or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA)$', upper) \
                            or entry.endswith('module-info.class'):
                        continue
                    z.extract(entry, classes)
        res = os.path.join(out, 'res')
        if os.path.isdir(res):
            fix_library_res(res)


def fix_library_res(res):
    """Rewrites what aapt v1 refuses in a library's compiled-for-aapt2 resources."""
    for path in glob.glob(os.path.join(res, 'values*', '*.xml')):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'<declare-styleable\b.*?</declare-styleable>', _drop_android_formats,
                       fixed, flags=re.S)
        if fixed != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(fixed)


def _drop_android_formats(match):
    return re.sub(r'<attr\b[^>]*\bname="android:[^>]*>',
                  lambda a: re.sub(r'\s+format="[^"]*"', '', a.group(0)), match.group(0))


def merge_manifests(app_manifest, libs, out):
    """The app's manifest plus the components and permissions its libraries declare, as the
    Gradle build merges them (${applicationId} is the app's package)."""
    ET.register_namespace('android', ANDROID_NS[1:-1])
    ET.register_namespace('tools', 'http://schemas.android.com/tools')
    tree = ET.parse(app_manifest)
    root = tree.getroot()
    package = root.get('package')
    application = root.find('application')
    declared = {e.get(ANDROID_NS + 'name') for e in root.iter()}
    for lib in libs:
        path = os.path.join(lib, 'AndroidManifest.xml')
        if not os.path.exists(path):
            continue
        with open(path, encoding='utf-8') as f:
            lib_root = ET.fromstring(f.read().replace('${applicationId}', package))
        lib_package = lib_root.get('package')
        for permission in lib_root.findall('uses-permission'):
            if permission.get(ANDROID_NS + 'name') not in declared:
                root.insert(0, permission)
                declared.add(permission.get(ANDROID_NS + 'name'))
        lib_application = lib_root.find('application')
        if lib_application is None:
            continue
        for component in lib_application:
            name = component.get(ANDROID_NS + 'name')
            if name is None:
                continue
            if name.startswith('.'):
                name = lib_package + name
                component.set(ANDROID_NS + 'name', name)
            if name not in declared:
                application.append(component)
                declared.add(name)
    tree.write(out, encoding='utf-8', xml_declaration=True)


def library_dirs(libs_target):
    return sorted(d for d in glob.glob(os.path.join(libs_target, 'aar', '*')) if os.path.isdir(d))


def library_package(lib):
    manifest = os.path.join(lib, 'AndroidManifest.xml')
    return ET.parse(manifest).getroot().get('package')


def not_built(root):
    """The patterns of the README's "not built yet" list (first word of each line)."""
    patterns = []
    with open(os.path.join(root, 'README.md'), encoding='utf-8') as f:
        text = f.read()
    block = re.search(r'```not-built\n(.*?)```', text, re.S)
    if block:
        for line in block.group(1).splitlines():
            if line.strip():
                patterns.append(line.split()[0])
    return patterns


def link_sources(root, out):
    shutil.rmtree(out, ignore_errors=True)
    patterns = not_built(root)
    src = os.path.join(root, 'src', 'main', 'java')
    for path in glob.glob(os.path.join(src, '**', '*'), recursive=True):
        if not path.endswith(('.java', '.kt')):
            continue
        rel = os.path.relpath(path, root)
        base = os.path.basename(path)
        # R$<type>.java only pin ids (see public.xml); A.2.java ... A.9.java are parts of A.java.
        if base.startswith('R$') or re.search(r'\.[2-9]\.java$', base):
            continue
        if any(fnmatch.fnmatch(rel, p) for p in patterns):
            continue
        dest = os.path.join(out, os.path.relpath(path, src))
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(path, dest)


def defined_resources(res_dirs):
    """Every (type, name) the resource folders define."""
    found = set()
    for res in res_dirs:
        for folder in glob.glob(os.path.join(res, '*')):
            kind = os.path.basename(folder).split('-')[0]
            for path in glob.glob(os.path.join(folder, '*')):
                name = os.path.basename(path).split('.')[0]
                if kind in FILE_TYPES:
                    found.add((kind, name))
                if kind == 'values' and path.endswith('.xml'):
                    try:
                        elements = ET.parse(path).getroot()
                    except ET.ParseError:
                        continue
                    for e in elements:
                        n = e.get('name')
                        if n is None:
                            continue
                        t = e.get('type') if e.tag == 'item' else e.tag
                        t = {'string-array': 'array', 'integer-array': 'array',
                             'declare-styleable': 'styleable'}.get(t, t)
                        found.add((t, n.replace('.', '_')))
                        if t == 'style':
                            found.add(('style-name', n))
    return found


def pinned_ids(root):
    pins = []
    for path in glob.glob(os.path.join(root, 'src', 'main', 'java', '**', 'R$*.java'), recursive=True):
        kind = os.path.basename(path)[2:-5]
        if kind == 'styleable':
            continue
        with open(path, encoding='utf-8') as f:
            for m in re.finditer(r'int (\w+) = (0x[0-9a-fA-F]+|\d+);', f.read()):
                pins.append((kind, m.group(1), int(m.group(2), 0)))
    return pins


def referenced_ids(res_dirs):
    ids = set()
    for res in res_dirs:
        for path in glob.glob(os.path.join(res, '*', '*.xml')):
            with open(path, encoding='utf-8', errors='replace') as f:
                ids.update(re.findall(r'@\+?id/([A-Za-z0-9_.]+)', f.read()))
    return ids


def resources(root, target, libs_target):
    link_sources(root, os.path.join(target, 'generated-sources', 'app'))
    android = os.path.join(target, 'android')
    gen_res = os.path.join(android, 'res-gen')
    shutil.rmtree(gen_res, ignore_errors=True)
    os.makedirs(os.path.join(gen_res, 'values'))
    app_res = os.path.join(root, 'src', 'main', 'res')
    libs = library_dirs(libs_target)
    lib_res = [os.path.join(l, 'res') for l in libs if os.path.isdir(os.path.join(l, 'res'))]
    res_dirs = [app_res] + lib_res
    defined = defined_resources(res_dirs)

    ids = referenced_ids(res_dirs)
    public = []
    seen = set()
    for kind, name, value in sorted(pinned_ids(root)):
        if (kind, name) in seen:
            continue
        seen.add((kind, name))
        if kind == 'id':
            ids.add(name)
        elif (kind, name) not in defined:
            continue
        if kind == 'style':
            dotted = [n for k, n in defined if k == 'style-name' and n.replace('.', '_') == name]
            name = dotted[0] if dotted else name
        public.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, value))
    with open(os.path.join(gen_res, 'values', 'ids.xml'), 'w', encoding='utf-8') as f:
        f.write('<resources>\n%s\n</resources>\n' % '\n'.join(
            '  <item type="id" name="%s"/>' % i for i in sorted(ids)))
    with open(os.path.join(gen_res, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('<resources>\n%s\n</resources>\n' % '\n'.join(public))

    manifest = os.path.join(android, 'AndroidManifest.xml')
    merge_manifests(os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), libs, manifest)
    # Each library with resources reads them through an R class of its own package.
    packages = [library_package(l) for l in libs
                if os.path.exists(os.path.join(l, 'R.txt')) and os.path.getsize(os.path.join(l, 'R.txt'))]
    r_dir = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest]
    for res in [gen_res] + res_dirs:
        command += ['-S', res]
    assets = os.path.join(root, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        command += ['-A', assets]
    command += ['-I', FRAMEWORK_RES,
                '--extra-packages', ':'.join(sorted(set(packages + APP_R_PACKAGES))),
                '-J', r_dir, '-F', os.path.join(android, 'resources.ap_')]
    subprocess.run(command, check=True)


if __name__ == '__main__':
    if sys.argv[1] == 'unpack':
        unpack(sys.argv[2])
    elif sys.argv[1] == 'resources':
        resources(*sys.argv[2:5])
    else:
        sys.exit('unknown step ' + sys.argv[1])
