#!/usr/bin/env python3
"""Staged build: finds the files that compile. Starts from the files of src/main/java matched by INCLUDES minus
EXCLUDES (Ant patterns), compiles them with tools/build-part.sh, drops the files with errors and repeats until the
rest compiles; writes that list (one path a line) to OUT, e.g. build/sources.txt.
usage: tools/stage.py NAME INCLUDES EXCLUDES OUT [max rounds]"""
import os, re, subprocess, sys
name, inc, exc, out = sys.argv[1:5]
rounds = int(sys.argv[5]) if len(sys.argv) > 5 else 40
top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
root = os.path.join(top, 'src/main/java')

def patterns(f):
    return [l.strip() for l in open(f) if l.strip() and not l.startswith('#')]

def matches(path, pat):
    rx = re.escape(pat).replace(r'\*\*/', '(?:.*/)?').replace(r'\*\*', '.*').replace(r'\*', '[^/]*')
    return re.fullmatch(rx, path) is not None

files = sorted(p for p in (os.path.relpath(os.path.join(d, f), root) for d, _, fs in os.walk(root) for f in fs)
               if any(matches(p, x) for x in patterns(inc)) and not any(matches(p, x) for x in patterns(exc)))
listing = f'/tmp/b/{name}.list'
for r in range(rounds):
    open(listing, 'w').write('\n'.join(files) + '\n')
    rc = subprocess.run([os.path.join(top, 'tools/build-part.sh'), name, listing, exc], capture_output=True).returncode
    bad = set(m.group(1) for m in (re.match(r'src/main/java/([^:\[]+?\.(?:kt|java))', l)
                                   for l in open(f'/tmp/b/{name}/errors.txt')) if m)
    print(f'round {r}: {len(files)} files, exit {rc}, errors in {len(bad)} files', flush=True)
    if rc == 0 or not bad:
        break
    files = [f for f in files if f not in bad]
open(out, 'w').write('\n'.join(files) + '\n')
