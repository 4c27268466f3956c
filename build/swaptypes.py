#!/usr/bin/env python3
"""Gives anim its number 0x7f01 after aapt 1, which needs attr as type 0x01: public.xml pins anim at type 0x1f,
and this swaps the two type ids in the resource package (resources.arsc and every compiled XML in it) and in the
generated R sources. Usage: swaptypes.py APK R_SOURCES_DIR R_TXT"""
import os, re, struct, sys, zipfile

A, B = 0x7f01, 0x7f1f  # package+type prefixes swapped


def swap(x):
    hi = x >> 16
    return (B << 16 | x & 0xffff) if hi == A else (A << 16 | x & 0xffff) if hi == B else x


def u32(buf, o):
    return struct.unpack_from("<I", buf, o)[0]


def put(buf, o, v):
    struct.pack_into("<I", buf, o, v)


def value(buf, o):  # Res_value: size, res0, dataType, data
    if buf[o + 3] in (0x01, 0x02, 0x07, 0x08):
        put(buf, o + 4, swap(u32(buf, o + 4)))


def table(buf):
    o = struct.unpack_from("<H", buf, 2)[0]
    while o < len(buf):
        typ, hsz, size = struct.unpack_from("<HHI", buf, o)
        if typ == 0x200:
            package(buf, o, hsz, size)
        o += size


def package(buf, start, hsz, size):
    type_strings = start + u32(buf, start + 8 + 4 + 256)
    n = u32(buf, type_strings + 8)
    if n >= 0x1f:  # type names: index = id - 1
        offs = type_strings + struct.unpack_from("<H", buf, type_strings + 2)[0]
        a, b = u32(buf, offs), u32(buf, offs + 4 * 0x1e)
        put(buf, offs, b)
        put(buf, offs + 4 * 0x1e, a)
    o = start + hsz
    while o < start + size:
        typ, chsz, csize = struct.unpack_from("<HHI", buf, o)
        if typ in (0x201, 0x202):
            tid = buf[o + 8]
            buf[o + 8] = 0x1f if tid == 0x01 else 0x01 if tid == 0x1f else tid
        if typ == 0x201:
            count, entries = u32(buf, o + 12), u32(buf, o + 16)
            for i in range(count):
                off = u32(buf, o + chsz + 4 * i)
                if off == 0xffffffff:
                    continue
                e = o + entries + off
                esz, flags = struct.unpack_from("<HH", buf, e)
                if flags & 1:  # map entry: parent, count, maps of (name, value)
                    put(buf, e + 8, swap(u32(buf, e + 8)))
                    m = e + esz
                    for _ in range(u32(buf, e + 12)):
                        put(buf, m, swap(u32(buf, m)))
                        value(buf, m + 4)
                        m += 12
                else:
                    value(buf, e + esz)
        o += csize


def xml(buf):
    o = struct.unpack_from("<H", buf, 2)[0]
    while o < len(buf):
        typ, hsz, size = struct.unpack_from("<HHI", buf, o)
        if typ == 0x180:
            for p in range(o + 8, o + size, 4):
                put(buf, p, swap(u32(buf, p)))
        elif typ == 0x102:
            ext = o + hsz
            astart, asize, acount = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(acount):
                value(buf, ext + astart + i * asize + 12)
        elif typ == 0x104:
            value(buf, o + hsz + 4)
        o += size


def main(apk, rdir, rtxt):
    tmp = apk + ".swap"
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == "resources.arsc":
                table(data)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                xml(data)
            zout.writestr(info, bytes(data))
    os.replace(tmp, apk)
    pat = re.compile(r"0x7f(01|1f)([0-9a-f]{4})\b")
    fix = lambda t: pat.sub(lambda m: "0x7f" + ("1f" if m.group(1) == "01" else "01") + m.group(2), t)
    files = [rtxt] + [os.path.join(r, f) for r, _, fs in os.walk(rdir) for f in fs if f == "R.java"]
    for f in files:
        text = open(f).read()
        open(f, "w").write(fix(text))


if __name__ == "__main__":
    main(*sys.argv[1:4])
