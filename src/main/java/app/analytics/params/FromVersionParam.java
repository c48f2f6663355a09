/*
 * Reads fromVersion from the version-range builder's params each time invoke runs and pairs it
 * with from_version. Since the value is a Long, a null passes through as null.
 */
package app.analytics.params;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class FromVersionParam implements Function0 {
    public final VersionRangeRequest.VersionRangeRequestBuilder builder;

    public FromVersionParam(VersionRangeRequest.VersionRangeRequestBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        Long fromVersion = this.builder.params.fromVersion;
        return new Pair<>("from_version", fromVersion);
    }
}
