/*
 * Zero-argument callback with two uses. Kind 0 is the initializer that marketingPolicyContent
 * passes to rememberSaveable, and it yields a Boolean MutableState. Any other kind returns a
 * to_version pair from a version-range request builder.
 */
package account;

import app.analytics.params.VersionRangeRequest;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.SnapshotStateKt;
import marketing.MarketingPreferenceViewState;

public final class VersionAction implements Function0 {

    public final int kind;
    /**
     * A MarketingPreferenceViewState for kind 0 and a VersionRangeRequestBuilder otherwise, and
     * invoke casts it to match.
     */
    public final Object source;

    public VersionAction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }


    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Starts from the profile's acceptMarketingPolicy, or false when profile is null.
                // The value goes through mutableStateOf, which returns a MutableState (see StateHelpers).
                return SnapshotStateKt.mutableStateOf(
                        ((MarketingPreferenceViewState) this.source).getProfile() != null
                                ? ((MarketingPreferenceViewState) this.source).getProfile()
                                .getAcceptMarketingPolicy()
                                : false
                , SnapshotStateKt.structuralEqualityPolicy());
            default:
                final var params = ((VersionRangeRequest.VersionRangeRequestBuilder) this.source).params;
                // Reads toVersion straight from params when invoke runs.
                return new Pair<>("to_version", params.toVersion);
        }
    }

}
