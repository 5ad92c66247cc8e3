#!/usr/bin/env bash
# The program's start: builds every module, then runs the stand-in host with every mod on the class path.
# Type commands as the player (a leading / optional); "stop" ends it.
set -euo pipefail
cd "$(dirname "$0")"
JAVA_HOME=$(ls -d /usr/lib/jvm/temurin-25-jdk-* | head -1)
export JAVA_HOME PATH="$JAVA_HOME/bin:$PATH"
mvn -B -q package -DskipTests >&2
mods=$(printf '%s:' 0*/target/classes)
exec java -javaagent:stubs/target/stubs-1.0.jar -cp "stubs/target/stubs-1.0.jar:stubs/target/lib/*:$mods" host.Game "$@"
