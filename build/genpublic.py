#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml and ids.xml: every resource that an id class of the code names (a constant
0x7f...... or its decimal form) and that src/main/res or a library AAR defines keeps that number (ids.xml declares
the pinned ids, as aapt 1 pins only declared ones). aapt 1 needs attr as type 0x01, so anim is pinned at 0x1f
and build/swaptypes.py swaps the two after aapt.
Run from the project's root after adding resources: python3 build/genpublic.py [build dir]"""
import glob, os, re, sys

TYPES = {0x01: "anim", 0x03: "array", 0x08: "drawable", 0x09: "id", 0x0d: "menu", 0x0e: "mipmap",
         0x10: "plurals", 0x11: "raw", 0x12: "string", 0x15: "xml"}
target = sys.argv[1] if len(sys.argv) > 1 else "target"
defined = set()
VALUE_TAGS = {"string": "string", "plurals": "plurals", "string-array": "array", "integer-array": "array",
              "array": "array", "drawable": "drawable"}
for res in ["src/main/res"] + sorted(glob.glob(os.path.join(target, "aar-x", "*", "res"))):
    for d in glob.glob(os.path.join(res, "*")):
        kind = os.path.basename(d).split("-")[0]
        for f in glob.glob(os.path.join(d, "*")):
            name = os.path.basename(f).split(".")[0]
            text = open(f, encoding="utf-8", errors="replace").read() if f.endswith(".xml") else ""
            if kind == "values":
                if os.path.basename(f) in ("public.xml", "ids.xml") and res == "src/main/res":
                    continue
                for tag, n in re.findall(r"<(string|plurals|string-array|integer-array|array|drawable)\s[^>]*?name=\"([^\"]+)\"", text):
                    defined.add((VALUE_TAGS[tag], n))
                for t, n in re.findall(r"<item\s[^>]*?type=\"(\w+)\"[^>]*?name=\"([^\"]+)\"", text):
                    defined.add((t, n))
                for n, t in re.findall(r"<item\s[^>]*?name=\"([^\"]+)\"[^>]*?type=\"(\w+)\"", text):
                    defined.add((t, n))
            elif kind in ("drawable", "mipmap", "menu", "raw", "xml", "anim", "layout"):
                defined.add((kind, name))
            defined.update(("id", n) for n in re.findall(r"@\+id/(\w+)", text))
const = re.compile(r"\b([A-Za-z_]\w*)\s*=\s*(0x7f[0-9a-fA-F]{6}|21[0-9]{8})\s*[;,]")
pins, by_id = {}, {}
for root, _, files in sorted(os.walk("src/main/java")):
    for f in sorted(files):
        if not f.endswith(".java"):
            continue
        for name, val in const.findall(open(os.path.join(root, f), encoding="utf-8", errors="replace").read()):
            v = int(val, 0)
            t = TYPES.get((v >> 16) & 0xff)
            if v >> 24 != 0x7f or t is None or (t, name) not in defined:
                continue
            key = (t, name)
            if key in pins and pins[key] != v:
                print(f"conflict: {t}/{name} {pins[key]:#x} {v:#x}", file=sys.stderr)
                continue
            if v in by_id and by_id[v] != key:
                print(f"shared id {v:#x}: {by_id[v]} {key}", file=sys.stderr)
                continue
            pins[key] = v
            by_id[v] = key
order = sorted(pins.items(), key=lambda kv: kv[1])
out = ['<?xml version="1.0" encoding="utf-8"?>', "<!-- The numbers that the code's id classes give these resources. Written by build/genpublic.py. -->", "<resources>"]
out += [f'    <public type="{t}" name="{n}" id="{v | 0x1e0000 if t == "anim" else v:#010x}"/>' for (t, n), v in order]
open("src/main/res/values/public.xml", "w").write("\n".join(out + ["</resources>"]) + "\n")
ids = ['<?xml version="1.0" encoding="utf-8"?>', "<!-- The ids that public.xml pins. Written by build/genpublic.py. -->", "<resources>"]
ids += [f'    <item type="id" name="{n}"/>' for (t, n), v in order if t == "id"]
open("src/main/res/values/ids.xml", "w").write("\n".join(ids + ["</resources>"]) + "\n")
print(f"{len(pins)} resources pinned")
