#!/bin/bash
# Compiles a part of src/main/java in a private build folder, for the staged build.
# usage: tools/build-part.sh NAME INCLUDES [EXCLUDES]   (Ant patterns or file paths relative to src/main/java)
# Errors (paths relative to the project) -> /tmp/b/NAME/errors.txt, the whole log -> /tmp/b/NAME/log.txt.
# Kotlin runs first: javac's errors only show once Kotlin has none.
root=$(cd "$(dirname "$0")/.." && pwd)
name=$1; inc=$(realpath "$2"); exc=$(realpath "${3:-$root/build/excluded.txt}")
d=/tmp/b/$name; mkdir -p "$d"
cd "$root" && mvn -B -o -q compile -DbuildDir="$d/target" -Dsources.list="$inc" -Dexcluded.list="$exc" > "$d/log.txt" 2>&1
rc=$?
grep -E '^\[ERROR\] (file:|/)' "$d/log.txt" | sed -E 's#^\[ERROR\] (file://)?##; s#^.*/staged-src/#src/main/java/#; s#^'"$root"'/##' | sort -u > "$d/errors.txt"
echo "exit=$rc errors=$(wc -l < "$d/errors.txt")"
exit $rc
