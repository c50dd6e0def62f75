#!/usr/bin/env python3
"""Android step of the Maven build, run by exec-maven-plugin in generate-sources.

in : target/aars/main/*.aar (main AARs), target/aars/all/*.aar (main + test AARs), both written by
     maven-dependency-plugin:copy-dependencies; src/main/AndroidManifest.xml; src/main/res;
     src/main/content (zipped into the assets as emmanuel.zip, and into target/bucket)
out: target/classes/**              classes.jar (+ libs/*.jar) of every main AAR
     target/test-classes/**         the same for test-only AARs (androidx.test:monitor, core, ...)
     target/android/resources.ap_   aapt 1 package: app res + every AAR's res, linked against
                                    the Debian API-29 framework-res.apk, non-final ids
     target/android/R.txt           the package's whole symbol table
     target/generated-sources/r     R.java of every library package; none for the app package
                                    (its R.java is committed, hand-kept) nor for any other package
                                    whose R.java is committed under src/main/java
The committed R.java files keep their numbers: a public.xml written from them pins every name the
resources define (and every id); fails when the resource table gives one of those another number.

aapt 1 is older than the AARs, so their res are copied through a filter first (see filter_*).
Needs python3 (stdlib only), aapt and android-framework-res (Debian packages).
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

BASEDIR = os.environ['BASEDIR']
TARGET = os.environ['TARGET']
APP_PACKAGE = os.environ['APP_PACKAGE']
FRAMEWORK_RES = os.environ.get('FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
MAX_SDK = int(os.environ.get('MAX_SDK', '29'))      # API level of FRAMEWORK_RES
AAPT = os.environ.get('AAPT', 'aapt')

ANDROID_NS = 'http://schemas.android.com/apk/res/android'
AAPT_NS = 'http://schemas.android.com/aapt'
for p, u in (('android', ANDROID_NS), ('app', 'http://schemas.android.com/apk/res-auto'),
             ('aapt', AAPT_NS), ('tools', 'http://schemas.android.com/tools'),
             ('xliff', 'urn:oasis:names:tc:xliff:document:1.2')):
    ET.register_namespace(p, u)

AND = os.path.join(TARGET, 'android')
EXP = os.path.join(AND, 'aars')
GEN = os.path.join(TARGET, 'generated-sources', 'r')


def log(msg):
    print('android_res: ' + msg, flush=True)


def newest_mtime(paths):
    m = 0.0
    for p in paths:
        if os.path.isdir(p):
            for root, dirs, files in os.walk(p):
                for f in files + dirs:
                    m = max(m, os.path.getmtime(os.path.join(root, f)))
        elif os.path.exists(p):
            m = max(m, os.path.getmtime(p))
    return m


def up_to_date(stamp, inputs):
    return os.path.exists(stamp) and os.path.getmtime(stamp) >= newest_mtime(inputs)


def touch(path):
    with open(path, 'a'):
        pass
    os.utime(path, None)


# ------------------------------------------------------------------ AARs: explode, classes
def explode_aars():
    """-> list of (kind, exploded dir), main AARs first, in Maven's order (by file name)."""
    out = []
    main_dir, all_dir = os.path.join(TARGET, 'aars', 'main'), os.path.join(TARGET, 'aars', 'all')
    main = sorted(f for f in os.listdir(main_dir) if f.endswith('.aar')) if os.path.isdir(main_dir) else []
    alls = sorted(f for f in os.listdir(all_dir) if f.endswith('.aar')) if os.path.isdir(all_dir) else []
    items = [('main', os.path.join(main_dir, f)) for f in main] + \
            [('test', os.path.join(all_dir, f)) for f in alls if f not in main]
    for kind, aar in items:
        d = os.path.join(EXP, os.path.basename(aar)[:-4])
        stamp = os.path.join(d, '.stamp')
        if not up_to_date(stamp, [aar]):
            shutil.rmtree(d, ignore_errors=True)
            os.makedirs(d)
            with zipfile.ZipFile(aar) as z:
                z.extractall(d)
            touch(stamp)
        out.append((kind, d))
    return out


def unpack_classes(aars):
    n = 0
    for kind, d in aars:
        dests = [os.path.join(TARGET, 'classes' if kind == 'main' else 'test-classes')]
        for dest in dests:
            os.makedirs(dest, exist_ok=True)
        stamp = os.path.join(dests[0], '.aar-' + os.path.basename(d) + '.stamp')
        if up_to_date(stamp, [os.path.join(d, '.stamp')]):
            continue
        jars = [os.path.join(d, 'classes.jar')]
        libs = os.path.join(d, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
        for j in jars:
            if not os.path.exists(j):
                continue
            with zipfile.ZipFile(j) as z:
                for e in z.infolist():
                    if e.filename.upper() == 'META-INF/MANIFEST.MF' or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA)$', e.filename, re.I):
                        continue
                    for dest in dests:
                        z.extract(e, dest)
        touch(stamp)
        n += 1
    if n:
        log('classes of %d AARs unpacked into target/classes, target/test-classes' % n)


# ------------------------------------------------------------------ res filter for aapt 1
def framework_attrs():
    out = subprocess.run([AAPT, 'dump', 'resources', FRAMEWORK_RES], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101\w+ android:attr/(\w+): flags=0x40000000', out))


class ResFilter:
    """Rewrites aapt2-era resources into what aapt 1 (API 29) accepts:
    - drops directories qualified -vNN with NN > MAX_SDK (values-v31, color-v31, values-v34, ...)
    - <macro name=..>v</macro> (aapt2 only): removed, @macro/name replaced by its value
    - <dimen>30%</dimen> -> <item type="dimen">30%</item>
    - <id name=../> shorthand -> <item type="id" name=../>
    - <public>, <staging-public-group>, <overlayable>: removed (library-only declarations)
    - <declare-styleable>: <attr name="android:x" format=..> loses format/children (aapt 1 reads
      it as a redefinition), unknown android:x are dropped, duplicate attrs dropped
    - <item name="android:x"> in styles and android:x="..." XML attributes: dropped when the
      framework has no such public attr (android:lStar of API 31, ...)
    - data-binding layouts (<layout> root): unwrapped as the data-binding compiler does
    - @id/x references in XML files -> @+id/x (aapt 1 needs the id declared first)
    - inline <aapt:attr name="android:x"><child/></aapt:attr> (aapt2 only): child extracted into
      its own resource file, parent gets android:x="@type/<file>__aapt<n>"
    """

    def __init__(self, attrs):
        self.attrs = attrs
        self.macros = {}
        self.changed_files = 0
        self.dropped = set()     # (styleable, android attr) left out for aapt, re-added in R.java

    def ok_android(self, qname):
        if qname.startswith('{%s}' % ANDROID_NS):
            return qname.split('}', 1)[1] in self.attrs
        return True

    def collect_macros(self, resdir):
        for vd in self.subdirs(resdir):
            if not vd.startswith('values'):
                continue
            for f in os.listdir(os.path.join(resdir, vd)):
                if f.endswith('.xml'):
                    try:
                        root = ET.parse(os.path.join(resdir, vd, f)).getroot()
                    except ET.ParseError:
                        continue
                    for m in root.findall('macro'):
                        self.macros[m.get('name')] = (m.text or '').strip()

    def expand(self, s):
        if s is None or '@macro/' not in s:
            return s
        for _ in range(10):
            s2 = re.sub(r'@macro/(\w+)', lambda m: self.macros.get(m.group(1), m.group(0)), s)
            if s2 == s:
                break
            s = s2
        return s

    @staticmethod
    def subdirs(resdir):
        return sorted(d for d in os.listdir(resdir) if os.path.isdir(os.path.join(resdir, d)))

    def copy_res(self, src, dest, library=True):
        os.makedirs(dest, exist_ok=True)
        for sub in self.subdirs(src):
            m = re.search(r'-v(\d+)(-|$)', sub)
            if m and int(m.group(1)) > MAX_SDK:
                continue
            os.makedirs(os.path.join(dest, sub), exist_ok=True)
            for f in sorted(os.listdir(os.path.join(src, sub))):
                s, d = os.path.join(src, sub, f), os.path.join(dest, sub, f)
                if not f.endswith('.xml'):
                    shutil.copy2(s, d)
                elif sub.startswith('values'):
                    self.values_file(s, d, library)
                else:
                    self.xml_file(s, d, dest, sub, f[:-4])

    def write(self, tree, d):
        tree.write(d, encoding='utf-8', xml_declaration=True)
        self.changed_files += 1

    def values_file(self, s, d, library):
        raw = open(s, 'rb').read()
        markers = rb'<macro|<id |<id>|@macro/|android:|%</dimen>' + (rb'|<public|<staging-public-group|<overlayable' if library else b'')
        if not re.search(markers, raw):
            shutil.copy2(s, d)
            return
        tree = ET.ElementTree(ET.fromstring(raw))
        root = tree.getroot()
        for el in list(root):
            tag = el.tag
            if tag == 'macro' or (library and tag in ('public', 'staging-public-group', 'overlayable', 'java-symbol')):
                root.remove(el)
                continue
            if tag == 'dimen' and (el.text or '').strip().endswith('%'):
                el.tag = 'item'          # aapt 1: a fraction only as <item type="dimen">
                el.set('type', 'dimen')
            if tag == 'id':
                el.tag = 'item'
                el.set('type', 'id')
                el.text = None
            elif tag == 'declare-styleable':
                seen = set()
                for a in list(el):
                    if a.tag != 'attr':
                        continue
                    n = a.get('name', '')
                    if n in seen or (n.startswith('android:') and n[8:] not in self.attrs):
                        if n not in seen:
                            self.dropped.add((el.get('name').replace('.', '_'), n[8:]))
                        el.remove(a)
                        continue
                    seen.add(n)
                    if n.startswith('android:'):
                        for k in list(a.attrib):
                            if k != 'name':
                                del a.attrib[k]
                        for c in list(a):
                            a.remove(c)
            elif tag == 'style':
                for it in list(el):
                    n = it.get('name', '')
                    if n.startswith('android:') and n[8:] not in self.attrs:
                        el.remove(it)
            for x in el.iter():
                x.text = self.expand(x.text)
                for k, v in list(x.attrib.items()):
                    x.set(k, self.expand(v))
        self.write(tree, d)

    def xml_file(self, s, d, resroot, sub, name):
        raw = open(s, 'rb').read()
        if sub.startswith('layout') and re.search(rb'<layout[\s>]', raw):
            raw = self.strip_databinding(raw, name)
        # aapt 1 wants an id declared (@+id) before any @id/ reference to it; aapt2 does not care
        fixed = re.sub(rb'"@id/', b'"@+id/', raw)
        if fixed != raw:
            raw = fixed
            self.changed_files += 1
        used = [x.decode() for x in re.findall(rb'android:(\w+)=', raw)]
        if raw != open(s, 'rb').read():
            with open(d, 'wb') as f:
                f.write(raw)
            s = d
        if b'aapt:attr' not in raw and b'@macro/' not in raw and all(a in self.attrs for a in used):
            if s != d:
                shutil.copy2(s, d)
            return
        tree = ET.ElementTree(ET.fromstring(raw))
        counter = [0]

        def walk(el):
            for k in list(el.attrib):
                if not self.ok_android(k):
                    del el.attrib[k]
                else:
                    el.set(k, self.expand(el.get(k)))
            for c in list(el):
                if c.tag == '{%s}attr' % AAPT_NS:
                    attr = c.get('name')
                    kids = list(c)
                    el.remove(c)
                    if not kids or ':' not in attr:
                        continue
                    child = kids[0]
                    walk(child)
                    rtype = self.inline_type(child.tag, sub)
                    qual = sub[len(sub.split('-')[0]):]
                    iname = '%s__aapt%d' % (name, counter[0])
                    counter[0] += 1
                    os.makedirs(os.path.join(resroot, rtype + qual), exist_ok=True)
                    ET.ElementTree(child).write(os.path.join(resroot, rtype + qual, iname + '.xml'),
                                                encoding='utf-8', xml_declaration=True)
                    prefix, local = attr.split(':', 1)
                    key = '{%s}%s' % (ANDROID_NS, local) if prefix == 'android' else \
                        '{http://schemas.android.com/apk/res-auto}%s' % local
                    el.set(key, '@%s/%s' % (rtype, iname))
                else:
                    walk(c)

        walk(tree.getroot())
        self.write(tree, d)

    def strip_databinding(self, raw, name):
        """What the data-binding compiler does before aapt: drop <layout>/<data>, drop @{...}
        expressions, tag the root 'layout/<name>_0' and expression views 'binding_<n>'."""
        root = ET.fromstring(raw)
        views = [c for c in root if c.tag != 'data']
        if len(views) != 1:
            sys.exit('android_res: %s: <layout> needs exactly one view' % name)
        view = views[0]
        tag_key = '{%s}tag' % ANDROID_NS
        view.set(tag_key, 'layout/%s_0' % name)
        n = [1]
        for el in view.iter():
            exprs = [k for k, v in el.attrib.items() if v.startswith('@{') or v.startswith('@={')]
            for k in exprs:
                del el.attrib[k]
            if exprs and el is not view:
                el.set(tag_key, 'binding_%d' % n[0])
                n[0] += 1
        self.changed_files += 1
        return ET.tostring(view, encoding='utf-8', xml_declaration=True)

    @staticmethod
    def inline_type(tag, sub):
        t = tag.split('}')[-1]
        if t in ('objectAnimator', 'animator', 'set', 'propertyValuesHolder'):
            return 'animator'
        if t in ('pathInterpolator', 'linearInterpolator', 'accelerateDecelerateInterpolator'):
            return 'interpolator'
        if t in ('gradient',):
            return 'color'
        return sub.split('-')[0]


# ------------------------------------------------------------------ public.xml: attr must be type 1
def attr_first_public(app_copy):
    """aapt 1 aborts ("First type is not attr!") unless attr is type 0x01, but the committed ids
    (aapt2's type order) have anim = 0x01, attr = 0x04. So aapt 1 gets a public.xml in which those two
    type ids are swapped, and fix_type_ids() swaps them back in its output. -> (a, b) or None"""
    p = os.path.join(app_copy, 'values', 'public.xml')
    if not os.path.exists(p):
        return None
    tree = ET.parse(p)
    types = {}
    for e in tree.getroot().iter('public'):
        if e.get('id'):
            types.setdefault(e.get('type'), set()).add((int(e.get('id'), 16) >> 16) & 0xff)
    for t, ids in types.items():
        if len(ids) != 1:
            sys.exit('android_res: public.xml gives type %s several type ids %s' % (t, sorted(ids)))
    # aapt 1 only sees ids declared in values: declare the public ids that come from @+id/ in layouts
    defined = set()
    vdir = os.path.join(app_copy, 'values')
    for f in os.listdir(vdir):
        if f.endswith('.xml') and f != 'public.xml':
            for e in ET.parse(os.path.join(vdir, f)).getroot():
                if (e.tag == 'item' and e.get('type') == 'id') or e.tag == 'id':
                    defined.add(e.get('name'))
    ids = ET.Element('resources')
    for e in tree.getroot().iter('public'):
        if e.get('type') == 'id' and e.get('name') not in defined:
            ET.SubElement(ids, 'item', {'type': 'id', 'name': e.get('name')})
    ET.ElementTree(ids).write(os.path.join(vdir, 'zz_public_ids.xml'), encoding='utf-8', xml_declaration=True)
    tid = {t: ids.pop() for t, ids in types.items()}
    attr = tid.get('attr')
    first = [t for t, i in tid.items() if i == 1 and t != 'attr']
    if not first:
        return None
    if attr is None:
        used = set(tid.values())
        attr = next(i for i in range(2, 0xff) if i not in used)
    a, b = 1, attr
    for e in tree.getroot().iter('public'):
        if e.get('id'):
            v = int(e.get('id'), 16)
            t = (v >> 16) & 0xff
            if t in (a, b):
                e.set('id', '0x%08x' % ((v & 0xff00ffff) | ((b if t == a else a) << 16)))
    tree.write(p, encoding='utf-8', xml_declaration=True)
    log('public.xml for aapt 1: type ids 0x%02x and 0x%02x swapped (swapped back after aapt)' % (a, b))
    return (a, b)


# ------------------------------------------------------------------ swap type ids back in aapt's output
def swap_id(v, a, b):
    if (v >> 24) == 0x7f:
        t = (v >> 16) & 0xff
        if t == a:
            return (v & 0xff00ffff) | (b << 16)
        if t == b:
            return (v & 0xff00ffff) | (a << 16)
    return v


REF_TYPES = (0x01, 0x02, 0x07, 0x08)   # Res_value: reference, attribute, dynamic ref, dynamic attr


def fix_value(buf, off, a, b):
    # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in REF_TYPES:
        v = int.from_bytes(buf[off + 4:off + 8], 'little')
        buf[off + 4:off + 8] = swap_id(v, a, b).to_bytes(4, 'little')


def fix_u32(buf, off, a, b):
    v = int.from_bytes(buf[off:off + 4], 'little')
    buf[off:off + 4] = swap_id(v, a, b).to_bytes(4, 'little')


def u16(buf, o): return int.from_bytes(buf[o:o + 2], 'little')
def u32(buf, o): return int.from_bytes(buf[o:o + 4], 'little')


def fix_arsc(buf, a, b):
    pos = u16(buf, 2)                         # after ResTable_header
    while pos < len(buf):
        ctype, hsize, size = u16(buf, pos), u16(buf, pos + 2), u32(buf, pos + 4)
        if ctype == 0x0200 and u32(buf, pos + 8) == 0x7f:          # package 0x7f
            type_strings = pos + u32(buf, pos + 8 + 4 + 256)
            # swap the names of types a and b in the type string pool (offsets array after the header)
            sp_h = u16(buf, type_strings + 2)
            oa, ob = type_strings + sp_h + 4 * (a - 1), type_strings + sp_h + 4 * (b - 1)
            buf[oa:oa + 4], buf[ob:ob + 4] = bytes(buf[ob:ob + 4]), bytes(buf[oa:oa + 4])
            c = pos + hsize
            while c < pos + size:
                t, h, sz = u16(buf, c), u16(buf, c + 2), u32(buf, c + 4)
                if t == 0x0202:                                    # typeSpec
                    tid = buf[c + 8]
                    buf[c + 8] = b if tid == a else a if tid == b else tid
                elif t == 0x0201:                                  # type
                    tid = buf[c + 8]
                    buf[c + 8] = b if tid == a else a if tid == b else tid
                    flags, count, start = buf[c + 9], u32(buf, c + 12), u32(buf, c + 16)
                    if flags & 0x01:
                        sys.exit('android_res: sparse type chunk not supported')
                    for i in range(count):
                        eo = u32(buf, c + h + 4 * i)
                        if eo == 0xffffffff:
                            continue
                        e = c + start + eo
                        esize, eflags = u16(buf, e), u16(buf, e + 2)
                        if eflags & 0x0001:                        # map entry
                            fix_u32(buf, e + 8, a, b)              # parent
                            n = u32(buf, e + 12)
                            m = e + esize
                            for k in range(n):
                                fix_u32(buf, m, a, b)              # key (attr id)
                                fix_value(buf, m + 4, a, b)
                                m += 12
                        else:
                            fix_value(buf, e + esize, a, b)
                c += sz
        pos += size


def fix_xml(buf, a, b):
    if u16(buf, 0) != 0x0003:
        return False
    pos = u16(buf, 2)
    while pos < len(buf):
        t, h, sz = u16(buf, pos), u16(buf, pos + 2), u32(buf, pos + 4)
        if t == 0x0180:                                            # resource map
            for o in range(pos + h, pos + sz, 4):
                fix_u32(buf, o, a, b)
        elif t == 0x0102:                                          # start element
            ext = pos + h
            astart, asize, acount = u16(buf, ext + 8), u16(buf, ext + 10), u16(buf, ext + 12)
            for i in range(acount):
                fix_value(buf, ext + astart + i * asize + 12, a, b)
        elif t == 0x0104:                                          # cdata
            fix_value(buf, pos + h + 4, a, b)
        pos += sz
    return True


def fix_type_ids(apk, texts, a, b):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == 'resources.arsc':
                fix_arsc(data, a, b)
            elif info.filename.endswith('.xml'):
                fix_xml(data, a, b)
            zout.writestr(info, bytes(data))
    os.replace(tmp, apk)
    rx = re.compile(r'0x7f(%02x|%02x)([0-9a-fA-F]{4})' % (a, b))
    for p in texts:
        src = open(p, encoding='utf-8').read()
        src = rx.sub(lambda m: '0x7f%02x%s' % (b if int(m.group(1), 16) == a else a, m.group(2)), src)
        open(p, 'w', encoding='utf-8').write(src)
    log('type ids 0x%02x and 0x%02x swapped back in resources.ap_ and %d R files' % (a, b, len(texts)))


# ------------------------------------------------------------------ styleables: re-add newer android attrs
def readd_android_attrs(dropped, r_files):
    """Library code reads e.g. R.styleable.ColorStateListItem_android_lStar (API 31). aapt 1 could not
    link it, so put the attr back into the styleable arrays with its id from the runtime SDK
    (android-all, which Robolectric runs), keeping each array sorted."""
    jar = os.environ.get('ANDROID_ALL_JAR')
    if not dropped or not jar or not os.path.exists(jar):
        return
    out = subprocess.run(['javap', '-constants', '-classpath', jar, 'android.R$attr'], capture_output=True, text=True).stdout
    ids = {m.group(1): int(m.group(2)) for m in re.finditer(r'public static final int (\w+) = (-?\d+);', out)}
    todo = [(s, a, ids[a]) for s, a in sorted(dropped) if a in ids]
    for p in r_files:
        src = open(p, encoding='utf-8').read()
        for sty, attr, rid in todo:
            m = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % re.escape(sty), src)
            if not m or re.search(r'public static int %s_android_%s =' % (sty, attr), src):
                continue
            vals = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
            vals.append(rid)
            vals.sort()
            pos = vals.index(rid)
            body = '\n            ' + ', '.join('0x%08x' % v for v in vals) + '\n        '
            field = '\n        public static int %s_android_%s = %d;' % (sty, attr, pos)
            src = src[:m.start()] + m.group(1) + body + m.group(3) + field + src[m.end():]
            src = re.sub(r'(public static int %s_(\w+) = )(\d+);' % re.escape(sty),
                         lambda f: f.group(0) if f.group(2) == 'android_' + attr or int(f.group(3)) < pos
                         else '%s%d;' % (f.group(1), int(f.group(3)) + 1), src)
        open(p, 'w', encoding='utf-8').write(src)
    log('styleables: %s re-added with runtime ids' % ', '.join('%s_android_%s' % (s, a) for s, a, _ in todo))


# ------------------------------------------------------------------ R.java check
def r_values(path):
    vals, cls = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'class (\w+)\s*\{', line)
        if m:
            cls = m.group(1)
        m = re.search(r'\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+)', line)
        if m:
            vals['%s.%s' % (cls, m.group(1))] = m.group(2).lower()
    return vals


# ------------------------------------------------------------------ public ids from the committed R.java
VALUE_TAGS = {'string-array': 'array', 'integer-array': 'array', 'array': 'array'}


def defined_names(res_dirs):
    """-> set of (type, R field name) that the given res dirs define."""
    out = set()
    for resdir in res_dirs:
        for sub in sorted(os.listdir(resdir)) if os.path.isdir(resdir) else []:
            typ = sub.split('-')[0]
            d = os.path.join(resdir, sub)
            for f in os.listdir(d):
                path = os.path.join(d, f)
                if typ == 'values':
                    if not f.endswith('.xml') or f == 'public.xml':
                        continue
                    for e in ET.parse(path).getroot():
                        name = e.get('name')
                        if not name or name.startswith('android:'):
                            continue
                        t = e.get('type') if e.tag == 'item' else VALUE_TAGS.get(e.tag, e.tag)
                        if e.tag == 'declare-styleable':
                            for a in e.iter('attr'):
                                if not a.get('name', 'android:').startswith('android:'):
                                    out.add(('attr', a.get('name')))
                            continue
                        out.add((t, name.replace('.', '_')))
                else:
                    out.add((typ, f.split('.')[0]))
                    if f.endswith('.xml'):
                        for m in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()):
                            out.add(('id', m))
    return out


def write_public_xml(app_copy, r_javas, names):
    """public.xml pinning every committed id (the R.java files share the app's table) whose name the
    resources define, and every id."""
    vals = {}
    for r_java in r_javas:
        vals.update(r_values(r_java))
    root = ET.Element('resources')
    pinned = {}
    for k, v in sorted(vals.items(), key=lambda kv: kv[1]):
        typ, name = k.split('.', 1)
        if typ == 'id' or (typ, name) in names:
            ET.SubElement(root, 'public', {'type': typ, 'name': STYLE_NAMES.get(name, name) if typ == 'style' else name, 'id': v})
            pinned[k] = v
    os.makedirs(os.path.join(app_copy, 'values'), exist_ok=True)
    ET.ElementTree(root).write(os.path.join(app_copy, 'values', 'public.xml'), encoding='utf-8', xml_declaration=True)
    return pinned


STYLE_NAMES = {}


def make_assets():
    """src/main/content -> assets/emmanuel.zip (the app's bundled content) and bucket/emmanuel_5_2.zip
    (what the storage stand-in serves to the start command and the tests); the zip root holds content/."""
    src = os.path.join(BASEDIR, 'src', 'main', 'content')
    assets = os.path.join(AND, 'assets')
    os.makedirs(assets, exist_ok=True)
    os.makedirs(os.path.join(TARGET, 'bucket'), exist_ok=True)
    for dest in (os.path.join(assets, 'emmanuel.zip'), os.path.join(TARGET, 'bucket', 'emmanuel_5_2.zip')):
        with zipfile.ZipFile(dest, 'w', zipfile.ZIP_DEFLATED) as z:
            for root, _, files in sorted(os.walk(src)):
                for f in sorted(files):
                    full = os.path.join(root, f)
                    z.write(full, os.path.relpath(full, src))
    return assets


def main():
    for d in (AND, EXP, GEN):
        os.makedirs(d, exist_ok=True)
    aars = explode_aars()
    unpack_classes(aars)

    app_res = os.path.join(BASEDIR, 'src', 'main', 'res')
    manifest = os.path.join(BASEDIR, 'src', 'main', 'AndroidManifest.xml')
    committed = {}
    src = os.path.join(BASEDIR, 'src', 'main', 'java')
    for root, _, files in os.walk(src):
        if 'R.java' in files:
            committed[os.path.relpath(root, src).replace(os.sep, '.')] = os.path.join(root, 'R.java')
    stamp = os.path.join(AND, '.res.stamp')
    inputs = [app_res, manifest, os.path.join(BASEDIR, 'src', 'main', 'content'), os.path.join(TARGET, 'aars'), __file__] + list(committed.values())
    if up_to_date(stamp, inputs) and os.path.isdir(GEN):
        log('resources up to date')
        return

    filt = ResFilter(framework_attrs())
    libres = os.path.join(AND, 'libres')
    shutil.rmtree(libres, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    res_dirs, packages = [], []
    libs = []
    for kind, d in aars:
        pkg = re.search(r'\bpackage="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
        rtxt = os.path.join(d, 'R.txt')
        if os.path.exists(rtxt) and os.path.getsize(rtxt) > 0:
            packages.append(pkg)
        res = os.path.join(d, 'res')
        if os.path.isdir(res) and any(files for _, _, files in os.walk(res)):
            libs.append((os.path.basename(d), res))
            filt.collect_macros(res)
    filt.collect_macros(app_res) if os.path.isdir(app_res) else None
    app_copy = os.path.join(AND, 'appres')
    shutil.rmtree(app_copy, ignore_errors=True)
    filt.copy_res(app_res, app_copy, library=False)
    for name, res in libs:
        dest = os.path.join(libres, name)
        filt.copy_res(res, dest)
        res_dirs.append(dest)
    names = defined_names([app_copy] + res_dirs)
    for resdir in [app_copy] + res_dirs:
        for sub in os.listdir(resdir):
            if sub.split('-')[0] == 'values':
                for f in os.listdir(os.path.join(resdir, sub)):
                    if f.endswith('.xml'):
                        for e in ET.parse(os.path.join(resdir, sub, f)).getroot():
                            if e.tag == 'style' and e.get('name'):
                                STYLE_NAMES[e.get('name').replace('.', '_')] = e.get('name')
    pinned = write_public_xml(app_copy, committed.values(), names)
    swap = attr_first_public(app_copy)
    log('%d library res dirs filtered (%d files rewritten), %d macros expanded'
        % (len(res_dirs), filt.changed_files, len(filt.macros)))

    gen_tmp = os.path.join(AND, 'gen')
    shutil.rmtree(gen_tmp, ignore_errors=True)
    os.makedirs(gen_tmp)
    extra = sorted(set(p for p in packages if p != APP_PACKAGE))
    cmd = [AAPT, 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors',
           '-M', manifest, '-S', app_copy, '-A', make_assets()]
    for r in res_dirs:
        cmd += ['-S', r]
    cmd += ['-I', FRAMEWORK_RES, '--extra-packages', ':'.join(extra),
            '-J', gen_tmp, '--output-text-symbols', AND, '-F', os.path.join(AND, 'resources.ap_')]
    with open(os.path.join(AND, 'aapt-command.txt'), 'w') as f:
        f.write(' '.join(cmd) + '\n')
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('android_res: aapt failed (command in target/android/aapt-command.txt)')
    shutil.copy2(manifest, os.path.join(AND, 'AndroidManifest.xml'))
    if swap:
        texts = [os.path.join(AND, 'R.txt')] + [os.path.join(r, f) for r, _, fs in os.walk(gen_tmp) for f in fs if f == 'R.java']
        fix_type_ids(os.path.join(AND, 'resources.ap_'), texts, *swap)

    readd_android_attrs(filt.dropped, [os.path.join(r, f) for r, _, fs in os.walk(gen_tmp) for f in fs if f == 'R.java'])

    # committed R.java files win over generated ones; their ids must match the table
    app_r = os.path.join(gen_tmp, *APP_PACKAGE.split('.'), 'R.java')
    table = r_values(app_r)
    bad = 0
    for pkg, path in sorted(committed.items()):
        c = r_values(path)
        c = {k: v for k, v in c.items() if k in pinned}
        for k, v in sorted(c.items()):
            if table.get(k) != v:
                sys.stderr.write('R.java drift: %s %s = %s in %s, resource table: %s\n'
                                 % (pkg, k, v, os.path.relpath(path, BASEDIR), table.get(k, 'missing')))
                bad += 1
        log('committed %s.R: %d ids checked against the resource table' % (pkg, len(c)))
        gen = os.path.join(gen_tmp, *pkg.split('.'), 'R.java')
        if os.path.exists(gen):
            os.remove(gen)
    if bad:
        sys.exit('android_res: %d committed R ids differ from the resource table' % bad)
    if os.path.exists(app_r):
        os.remove(app_r)
    shutil.copytree(gen_tmp, GEN, dirs_exist_ok=True)
    touch(stamp)
    log('resources.ap_ built; R.java generated for %d library packages' % len(extra))


if __name__ == '__main__':
    main()
