#!/usr/bin/env bash
# Makes what a run needs to reach AppServer instead of the app's real servers, in <dir>:
# server.p12 (its self-signed key, SAN = the API host), truststore.p12 (that certificate alone)
# and hosts (the API host at 127.0.0.1). Tests and the start give the JVM:
#   -Djdk.net.hosts.file=<dir>/hosts -Djavax.net.ssl.trustStore=<dir>/truststore.p12
# The hosts file is exclusive: no other name resolves, so nothing leaves this machine.
set -euo pipefail
dir=$1
host=apifoxmock.com
pw=changeit
mkdir -p "$dir"
echo "127.0.0.1 $host" > "$dir/hosts"
[ -f "$dir/truststore.p12" ] && exit 0
rm -f "$dir/server.p12" "$dir/api.crt"
keytool -genkeypair -alias api -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=$host" \
  -ext "SAN=dns:$host" -storetype PKCS12 -keystore "$dir/server.p12" -storepass $pw -keypass $pw
keytool -exportcert -rfc -alias api -keystore "$dir/server.p12" -storepass $pw -file "$dir/api.crt"
keytool -importcert -noprompt -alias api -file "$dir/api.crt" -storetype PKCS12 \
  -keystore "$dir/truststore.p12" -storepass $pw
