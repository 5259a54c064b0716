#!/bin/bash
# README's start: builds, then runs the app under Robolectric (src/test/java/start/DeviceStart.kt) with
# standard input as its command line. Options: -Dkicker.baseURL=http://127.0.0.1:PORT -Dkicker.deviceID=ID
# -Dkicker.screenshot=FILE -Dkicker.qualifiers=sw800dp-w1280dp-h800dp-land (a tablet)
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/bootstrap.sh >/dev/null </dev/null
mvn -B -q -o -Dkotlin.compiler.daemon=false test-compile >&2 </dev/null
mvn -B -q -o dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/start.classpath >&2 </dev/null
exec java -Xmx3g --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false "$@" \
  -cp "target/test-classes:target/classes:$(cat target/start.classpath)" start.DeviceStart
