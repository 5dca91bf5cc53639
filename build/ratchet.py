#!/usr/bin/env python3
"""The compile ratchet: reads the Eclipse compiler's log (target/ecj.xml) and compares the files
with errors against build/compile-errors.txt. A file with errors that is not listed fails, and so
does a listed file that now compiles clean: the list only shrinks.
  build/ratchet.py           check, and print how many files and errors are left
  build/ratchet.py --write   rewrite the list from the log
A build directory other than target/ is given as the last argument.
"""
import os, sys, xml.etree.ElementTree as ET

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
args = [a for a in sys.argv[1:] if not a.startswith("--")]
log = os.path.join(args[0] if args else os.path.join(base, "target"), "ecj.xml")
listed_path = os.path.join(base, "build", "compile-errors.txt")

errors = {}
for source in ET.parse(log).getroot().iter("source"):
    count = sum(1 for p in source.iter("problem") if p.get("severity") == "ERROR")
    if count:
        errors[os.path.relpath(source.get("path"), base)] = count

if "--write" in sys.argv:
    with open(listed_path, "w") as f:
        f.write("".join(p + "\n" for p in sorted(errors)))

with open(listed_path) as f:
    listed = {line.strip() for line in f if line.strip()}
new = sorted(set(errors) - listed)
clean = sorted(listed - set(errors))
print(f"ratchet: {len(errors)} files with {sum(errors.values())} compile errors left")
for path in new:
    print(f"  not on the list, has {errors[path]} errors: {path}")
for path in clean:
    print(f"  compiles clean now, take it off the list: {path}")
sys.exit(1 if new or clean else 0)
