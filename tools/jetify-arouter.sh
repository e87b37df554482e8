#!/usr/bin/env bash
# ARouter and LeakCanary were built against the old support library; the app is AndroidX. As
# Android's Jetifier does, this rewrites those type names in their runtime classes (unpacked by
# gen-r.sh) and in ARouter's compiler,
# written to build.dir/processors/arouter-compiler-androidx.jar (installed to the
# local repository by the pom for kapt).
# Usage: tools/jetify-arouter.sh <build dir>
set -eu
B=$1
python3 tools/jetify.py "$B/classes/com/alibaba/android/arouter"
python3 tools/jetify.py "$B/classes/com/squareup/leakcanary"
out=$B/processors/arouter-compiler-androidx.jar
in=$B/processors/arouter-compiler-1.5.2.jar
[ -f "$out" ] && [ "$out" -nt "$in" ] && exit 0
w=$B/processors/arouter-compiler
rm -rf "$w"; mkdir -p "$w"
(cd "$w" && unzip -q "$in")
python3 tools/jetify.py "$w"
(cd "$w" && jar cf "$out" .)
