package app.stores.impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import flow.CombinedFlow2;

import app.orders.mapping.OrderDtoMapContinuation;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import ro.ixnenia.bringo.loading.data.DeepLinkData;

/**
 * Suspending store lookups. Methods returning Object give either the result or the coroutine
 * suspension marker.
 */
public interface StoresInteractor {

    public abstract Object availableStoresList(@NotNull String groupId, @NotNull ContinuationImpl continuation);

    public abstract Object storesInGroup(@NotNull String groupId, @NotNull ContinuationImpl continuation);

    /**
     * Longitude comes before latitude. storeId is boxed and may be null.
     */
    public abstract Object findStoreAt(double lon, double lat, Long storeId, @NotNull SuspendLambda continuation);

    public abstract Comparable analyzeDeepLink(@NotNull DeepLinkData.Vendor deepLink, @NotNull ContinuationImpl continuation);

    /**
     * Same longitude-then-latitude order as findStoreAt.
     */
    public abstract Object findStoresNearby(@NotNull String groupId, double lon, double lat, @NotNull ContinuationImpl continuation);

    /**
     * Not suspending. It returns the flow itself, not a snapshot of stores.
     */
    @NotNull
    public abstract CombinedFlow2 getStoresFlow();

    public abstract Object parseStores(@NotNull JSONObject json, @NotNull OrderDtoMapContinuation continuation);

    public abstract Object refreshStores(@NotNull Continuation<? super Unit> continuation);
}
