#!/usr/bin/env python3
"""Rewrites old support-library type names to their AndroidX names in class files, as Android's
Jetifier does for libraries built before AndroidX (here ARouter, its compiler, and LeakCanary).
Usage: tools/jetify.py <dir with class files>"""
import os
import struct
import sys

NAMES = [
    ('android/support/v4/app/ActivityCompat', 'androidx/core/app/ActivityCompat'),
    ('android/support/v4/app/ActivityOptionsCompat', 'androidx/core/app/ActivityOptionsCompat'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/content/FileProvider', 'androidx/core/content/FileProvider'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android.support.v4.app.Fragment', 'androidx.fragment.app.Fragment'),
]
# bytes each constant-pool tag takes after the tag byte (Utf8 is read by its length)
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = struct.unpack('>H', data[8:10])[0]
    out = [data[:10]]
    pos, i, changed = 10, 1, False
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + n]
            new = text
            for old, repl in NAMES:
                new = new.replace(old.encode(), repl.encode())
            changed |= new != text
            out.append(b'\x01' + struct.pack('>H', len(new)) + new)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out) if changed else None


for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f.endswith('.class'):
            path = os.path.join(root, f)
            with open(path, 'rb') as fh:
                new = jetify(fh.read())
            if new is not None:
                with open(path, 'wb') as fh:
                    fh.write(new)
