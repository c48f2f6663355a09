/*
 * Supplier of classifier names. Each call passes the key set of the state's classifiers map and
 * the service's additional classifier names to a1_2.g, then returns its result.
 */
package app.metadata;

import kotlin.collections.a1_2;
import kotlin.jvm.functions.Function0;

public final class ClassifierNamesProvider implements Function0 {
    public final ApiService.AddressSearchState state;
    public final ApiService apiService;

    public ClassifierNamesProvider(ApiService.AddressSearchState addressSearchState, ApiService apiService) {
        this.state = addressSearchState;
        this.apiService = apiService;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return a1_2.g(this.state.classifiers.keySet(), (Iterable) this.apiService.getAdditionalClassifierNames());
    }
}
