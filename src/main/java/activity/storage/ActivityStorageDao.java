/*
 * Declares the storage operations for activity records: bulk insert, read all and single delete.
 */
package activity.storage;

import cart.CartItemBo;

import coroutines.ContinuationImpl;

import entity.ActivityStorage;

import org.jetbrains.annotations.NotNull;

/**
 * Each method returns an untyped result, and implementations decide what it holds.
 */
public interface ActivityStorageDao {
	Object insertActivities(@NotNull ActivityStorage[] items, @NotNull CartItemBo userData);

	Object getAllActivities(@NotNull CartItemBo userData);

	Object deleteActivity(@NotNull ActivityStorage item, @NotNull ContinuationImpl continuation);
}
