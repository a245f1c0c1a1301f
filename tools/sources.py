#!/usr/bin/env python3
"""Links src/main/java into target/sources, less the files named in left-out.txt.

left-out.txt holds one path a line, relative to src/main/java (# starts a comment):
the files of the first commit that don't compile yet. Each part of the work that
brings a file into the build takes its line off the list.
"""
import os
import shutil
import sys

base = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else ".")
src = os.path.join(base, "src", "main", "java")
out = os.path.join(base, "target", "sources")
left_out = set()
with open(os.path.join(base, "left-out.txt")) as f:
    for line in f:
        line = line.split("#", 1)[0].strip()
        if line:
            left_out.add(line)
shutil.rmtree(out, ignore_errors=True)
count = 0
for root, _, files in os.walk(src):
    for name in files:
        rel = os.path.relpath(os.path.join(root, name), src)
        if rel in left_out or not name.endswith((".java", ".kt")):
            continue
        dest = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        os.symlink(os.path.join(root, name), dest)
        count += 1
print(f"sources: {count} files linked, {len(left_out)} left out")
