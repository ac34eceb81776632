#!/usr/bin/env bash
# Regenerates the flat dependency list of pom.xml (between deps:begin and deps:end) from tools/roots.txt.
# PIN: versions that the POMs name only through their parents' properties.
set -euo pipefail
cd "$(dirname "$0")/.."
PIN="com.fasterxml.jackson.core:jackson-annotations:2.17.2 com.fasterxml.jackson.core:jackson-core:2.17.2 com.google.guava:failureaccess:1.0.2 com.google.guava:listenablefuture:9999.0-empty-to-avoid-conflict-with-guava org.checkerframework:checker-qual:3.43.0 com.google.j2objc:j2objc-annotations:3.0.0 org.bouncycastle:bcprov-jdk18on:1.78.1 org.robolectric:nativeruntime-dist-compat:1.0.19" \
  python3 tools/resolve_android_deps.py $(cat tools/roots.txt) > target-deps.xml
python3 - <<'PY'
s = open('pom.xml').read(); d = open('target-deps.xml').read()
a, b = s.index('<!-- deps:begin -->'), s.index('    <!-- deps:end -->')
open('pom.xml', 'w').write(s[:a] + '<!-- deps:begin -->\n' + d + s[b:])
PY
rm target-deps.xml
