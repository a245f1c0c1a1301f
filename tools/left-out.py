#!/usr/bin/env python3
"""Dev tool: finds the left-out list by compiling until the build passes.

  python3 tools/left-out.py          # start from left-out.txt as it is
  python3 tools/left-out.py --retry  # first try every listed file again (but those with a note)

A line with a note (`path  # duplicate of X`, `# left out: ...`) stays on the list for good: the
README names those files and why. The other lines are the files that don't compile yet.

Each round runs `mvn -o compile` and puts every source file with an error on
left-out.txt; files that stood on a file now left out fail in the next round, so
it repeats until kotlinc and javac both pass.
"""
import os
import glob
import re
import shutil
import subprocess
import sys

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), ".."))
LIST = os.path.join(ROOT, "left-out.txt")
ERR = re.compile(r"^\[ERROR\] (?:file://)?\S*?/target/sources/(\S+?\.(?:kt|java))\b")


NOTES = {}


def read():
    if not os.path.exists(LIST):
        return []
    paths = []
    for line in open(LIST):
        path, _, note = line.partition("#")
        if path.strip():
            paths.append(path.strip())
            if note.strip():
                NOTES[path.strip()] = note.strip()
    return paths


def write(paths):
    with open(LIST, "w") as f:
        f.write("# Files of src/main/java that tools/sources.py leaves out of the build: with a note,\n"
                "# for good (the README says why); without, because they don't compile yet.\n")
        for p in sorted(set(paths) | set(NOTES)):
            f.write(f"{p}  # {NOTES[p]}\n" if p in NOTES else p + "\n")


def clean():
    """Class files of the app's own sources from an earlier round would stand in for files left
    out now (kotlinc and javac read target/classes): drop them; the AARs' classes stay."""
    classes = os.path.join(ROOT, "target", "classes")
    for d in ("com/dradenix", "unnamed", "io/gallero"):
        shutil.rmtree(os.path.join(classes, d), ignore_errors=True)
    for f in glob.glob(os.path.join(classes, "androidx/lifecycle/LifecycleSubscriber*.class")):
        os.remove(f)


def main():
    left = read()
    if "--retry" in sys.argv:
        left = list(NOTES)
    write(left)
    for n in range(1, 100):
        clean()
        out = subprocess.run(["mvn", "-B", "-o", "compile"], cwd=ROOT, capture_output=True, text=True).stdout
        if "BUILD SUCCESS" in out:
            print(f"round {n}: build passes, {len(left)} files left out")
            return 0
        with open(os.path.join(ROOT, "target", f"left-out-round{n}.log"), "w") as log:
            log.write(out)
        bad = {m.group(1) for m in map(ERR.match, out.splitlines()) if m}
        if not bad:
            print(out[-4000:])
            print(f"round {n}: the build fails with no source file to leave out")
            return 1
        left = sorted(set(left) | bad)
        write(left)
        print(f"round {n}: {len(bad)} more files left out, {len(left)} in all", flush=True)
    return 1


sys.exit(main())
