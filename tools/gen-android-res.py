#!/usr/bin/env python3
"""Merge the app's res/ with every unpacked AAR's res/ through Debian's aapt, write
 - <out>/generated-sources/r/<app package>/R.java  (aapt -J, ids non-final)
 - one R.java per library package, holding only the symbols of that library's R.txt, with the merged ids
 - <out>/resources.ap_ and <out>/R.txt (aapt --output-text-symbols)
 - <out>/generated-test-resources/com/android/tools/test_config.properties for Robolectric
Usage: gen-android-res.py MANIFEST APP_RES_DIR DEPS_DIR OUT_DIR [FRAMEWORK_APK]"""
import os, re, sys, subprocess, glob, collections
manifest, app_res, deps_dir, out = [os.path.abspath(x) for x in sys.argv[1:5]]
fw = sys.argv[5] if len(sys.argv) > 5 else '/usr/share/android-framework-res/framework-res.apk'
AAPT = os.environ.get('AAPT', 'aapt')
gen = os.path.join(out, 'generated-sources', 'r'); os.makedirs(gen, exist_ok=True)

def pkg_of(m):
    return re.search(r'package="([^"]+)"', open(m, encoding='utf-8').read()).group(1)
app_pkg = pkg_of(manifest)
libs = []
import shutil
compat_root = os.path.join(out, 'aar-res-compat')
shutil.rmtree(compat_root, ignore_errors=True)
def compat_copy(src, dst):
    # AAR resources are written for aapt2; rewrite the few aapt2-only forms that Debian's aapt (v1) rejects
    for dp, dn, fn in os.walk(src):
        for f in fn:
            sp = os.path.join(dp, f); tp = os.path.join(dst, os.path.relpath(sp, src))
            os.makedirs(os.path.dirname(tp), exist_ok=True)
            if f.endswith('.xml') and os.path.basename(dp).startswith('values'):
                t = open(sp, encoding='utf-8').read()
                t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', t)
                t = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item name="\1" type="id"/>', t)
                for fix in FIXES: t = fix(t)
                open(tp, 'w', encoding='utf-8').write(t)
            else:
                shutil.copyfile(sp, tp)
FIXES = []
_fw = subprocess.run([AAPT, 'dump', 'resources', fw], capture_output=True, text=True).stdout
FW_NAMES = set(re.findall(r'spec resource 0x[0-9a-f]+ android:(\w+/\w+):', _fw))
DROPPED = []
def drop_newer_framework_refs(t):
    # an element whose value names an android: resource that this framework lacks is dropped whole;
    # an android:ATTR attribute (or <item name="android:ATTR">) that this framework lacks is dropped
    def ok(ref): return ref.replace('attr/', 'attr/') in FW_NAMES
    out = []
    for line in t.split('\n'):
        refs = re.findall(r'[@?]android:(?:(\w+)/)?(\w+)', line)
        bad = [f'{ty or "attr"}/{n}' for ty, n in refs if f'{ty or "attr"}/{n}' not in FW_NAMES]
        if bad and re.search(r'<(color|item|dimen|string|integer|bool|drawable)\b[^>]*>[^<]*</\1>\s*$', line.strip()):
            DROPPED.append(','.join(bad)); continue
        for a in re.findall(r'\sandroid:(\w+)=', line):
            if f'attr/{a}' not in FW_NAMES: line = re.sub(r'\s+android:%s="[^"]*"' % a, '', line); DROPPED.append('attr/' + a)
        m = re.search(r'<attr name="android:(\w+)"\s*/>', line)
        if m and f'attr/{m.group(1)}' not in FW_NAMES:
            DROPPED.append('attr/' + m.group(1)); continue
        m = re.search(r'<item name="android:(\w+)"', line)
        if m and f'attr/{m.group(1)}' not in FW_NAMES and '</item>' in line:
            DROPPED.append('attr/' + m.group(1)); continue
        out.append(line)
    return '\n'.join(out)
FIXES.append(drop_newer_framework_refs)
for d in sorted(glob.glob(os.path.join(deps_dir, '*'))):
    if not os.path.exists(os.path.join(d, 'AndroidManifest.xml')): continue
    res = os.path.join(d, 'res')
    has_res = os.path.isdir(res) and any(os.scandir(res))
    if has_res:
        cres = os.path.join(compat_root, os.path.basename(d)); compat_copy(res, cres); res = cres
    libs.append((pkg_of(os.path.join(d, 'AndroidManifest.xml')), d, res if has_res else None))
cmd = [AAPT, 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '-M', manifest,
       '-I', fw, '-J', gen, '-F', os.path.join(out, 'resources.ap_'), '--output-text-symbols', out]
if os.path.isdir(app_res): cmd += ['-S', app_res]
app_assets = os.path.join(os.path.dirname(app_res), 'assets')
if os.path.isdir(app_assets): cmd += ['-A', app_assets]
for _, _, res in libs:
    if res: cmd += ['-S', res]
# Debian's framework-res.apk is Android 10 (API 29): drop library entries that name newer android: resources
dropped = []
for attempt in range(20):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode == 0: break
    fixed = False
    for m in re.finditer(r"^(\S+?):(\d+): error: Error: No resource found that matches the given name \(at '([^']+)' with value '(@android:[^']+)'\)", r.stderr, re.M):
        f, line, what, val = m.group(1), int(m.group(2)), m.group(3), m.group(4)
        if not f.startswith(compat_root): continue
        L = open(f, encoding='utf-8').read().split('\n')
        # remove the element that holds the reference (single-line <color|item|dimen ...>...</...> or <item name=...>)
        i = line - 1
        if 0 <= i < len(L) and val in L[i]:
            L[i] = ''; open(f, 'w', encoding='utf-8').write('\n'.join(L)); dropped.append(f'{os.path.relpath(f, compat_root)}:{what}={val}'); fixed = True
    for m in re.finditer(r"^(\S+?):(\d+): error: No resource identifier found for attribute '(\w+)' in package 'android'", r.stderr, re.M):
        f, line, attr = m.group(1), int(m.group(2)), m.group(3)
        if not f.startswith(compat_root): continue
        t = open(f, encoding='utf-8').read()
        t2 = re.sub(r'\s+android:%s="[^"]*"' % attr, '', t)
        t2 = re.sub(r'<item name="android:%s">[^<]*</item>' % attr, '', t2)
        if t2 != t: open(f, 'w', encoding='utf-8').write(t2); dropped.append(f'{os.path.relpath(f, compat_root)}:android:{attr}'); fixed = True
    if not fixed: break
if r.returncode:
    sys.stderr.write(r.stderr[-6000:]); sys.exit(f'aapt failed ({r.returncode})')
# the app's own R.java (first commit) stands in the sources: keep aapt's copy out of the build
own_r = os.path.join(os.path.dirname(out), 'src', 'main', 'java', *app_pkg.split('.'), 'R.java')
if os.path.exists(own_r): os.remove(os.path.join(gen, *app_pkg.split('.'), 'R.java'))
for d_ in dropped: print('dropped (needs API > 29):', d_)
if DROPPED: print(f'pre-filter dropped {len(DROPPED)} references to android: resources missing from {os.path.basename(fw)}:', ' '.join(sorted(collections.Counter(DROPPED))[:40]))
# merged symbol table
merged = {}
for line in open(os.path.join(out, 'R.txt')):
    m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)', line.strip())
    if m: merged[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
per_pkg = collections.defaultdict(dict); missing = 0
for pkg, d, _ in libs:
    rt = os.path.join(d, 'R.txt')
    if pkg == app_pkg or not os.path.exists(rt): continue
    for line in open(rt):
        m = re.match(r'(int\[\]|int) (\w+) (\w+) ', line.strip() + ' ')
        if not m: continue
        k = (m.group(2), m.group(3))
        if k in merged: per_pkg[pkg][k] = merged[k]
        else:
            missing += 1
            mm = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)', line.strip())
            per_pkg[pkg].setdefault(k, (mm.group(1), mm.group(4)))
for pkg, syms in per_pkg.items():
    by_type = collections.defaultdict(list)
    for (t, n), (kind, v) in sorted(syms.items()): by_type[t].append((kind, n, v))
    body = []
    for t, items in sorted(by_type.items()):
        body.append(f'  public static final class {t} {{')
        for kind, n, v in items:
            if kind == 'int[]': body.append(f'    public static int[] {n} = new int[] {v.strip()};')
            else: body.append(f'    public static int {n} = {v};')
        body.append('  }')
    p = os.path.join(gen, *pkg.split('.')); os.makedirs(p, exist_ok=True)
    open(os.path.join(p, 'R.java'), 'w').write(f'package {pkg};\n\npublic final class R {{\n  private R() {{}}\n' + '\n'.join(body) + '\n}\n')
tc = os.path.join(out, 'generated-test-resources', 'com', 'android', 'tools'); os.makedirs(tc, exist_ok=True)
open(os.path.join(tc, 'test_config.properties'), 'w').write(
    f'android_merged_manifest={manifest}\nandroid_resource_apk={os.path.join(out, "resources.ap_")}\n'
    f'android_custom_package={app_pkg}\n')
print(f'aapt: {sum(1 for l in libs if l[2])} library res dirs merged; R.java for {app_pkg} + {len(per_pkg)} library packages '
      f'({sum(len(s) for s in per_pkg.values())} symbols, {missing} library symbols without a merged id, kept with the library value)')
