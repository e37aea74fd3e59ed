#!/bin/sh
# The start: builds the app, then runs its launcher activity on the Robolectric host (host.AppStart)
# with the web API stand-in, printing each screen. Lines on standard input drive it:
# "tap ID", "type ID TEXT", "back".
set -e
cd "$(dirname "$0")"
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt < /dev/null
exec java -Drobolectric.usePreinstrumentedJars=false -Djava.io.tmpdir=target \
	-cp "target/test-classes:target/classes:target/aar/monitor/classes.jar:$(cat target/classpath.txt)" host.AppStart
