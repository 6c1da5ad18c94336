#!/bin/sh
# Compiles the stand-ins for the app's native libraries (each <name>.c here, e.g.
# directions-native-lib.c) into $2/lib<name>.so for the tests' JVM; $1 is the JDK home (its
# include folder). Without a C compiler the libraries are left out and the calls that need them
# fail (the track-and-trace route request, the address search).
set -e
mkdir -p "$2"
if command -v cc >/dev/null 2>&1; then
    for source in "$(dirname "$0")"/*.c; do
        cc -shared -fPIC -O2 -I"$1/include" -I"$1/include/linux" \
            -o "$2/lib$(basename "$source" .c).so" "$source"
    done
else
    echo "build.sh: no C compiler, native library stand-ins not built" >&2
fi
