/*
 * Keeps the suspended state of SearchFilterMapper.map as a Kotlin coroutine continuation. The
 * public fields, including the current SearchFilterValueDto, are slots map can keep on this object
 * between suspensions, and result receives the resumed value. invokeSuspend re-enters map with the
 * saved searchFilterDto and this same object.
 */
package app.filters;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.filters.data.SearchFilterDto;
import ro.ixnenia.bringo.filters.data.SearchFilterValueDto;

@DebugMetadata(c = "ro.ixnenia.bringo.filters.data.SearchFilterDtoFilterBoMapper", f = "SearchFilterDtoFilterBoMapper.kt", l = {15, 27, 45}, m = "map", v = 1)
public final class SearchFilterDtoMapContinuation extends ContinuationImpl {
    // invokeSuspend sets the sign bit on every resume and leaves the lower bits unchanged.
    public int mapState;
    public SearchFilterDto searchFilterDto;
    public Collection collection;
    public Iterator iterator;
    public SearchFilterValueDto valueDto;
    public String key;
    public StringBuilder builder;
    public String name;
    public String value;
    public Collection items;
    public int index;
    public int count;
    public char separator;
    public Object result;
    // Fixed at construction, so every resumption goes back into this same mapper instance.
    public final SearchFilterMapper mapper;

    public SearchFilterDtoMapContinuation(SearchFilterMapper searchFilterMapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = searchFilterMapper;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit flags a resumption; map gets the saved DTO back, as its parameter is non-null.
        this.mapState |= Integer.MIN_VALUE;
        return this.mapper.map(this.searchFilterDto, this);
    }
}
