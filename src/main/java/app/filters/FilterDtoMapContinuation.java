/*
 * Keeps the suspended state of FilterMapper.map as a Kotlin coroutine continuation. The public
 * fields are slots map can keep on this object between suspensions, and result receives the value
 * a resumption delivers. invokeSuspend re-enters map with the saved filterDto and this same
 * object.
 */
package app.filters;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;

import ro.ixnenia.bringo.filters.data.FilterDto;

@DebugMetadata(c = "ro.ixnenia.bringo.filters.data.FilterDtoFilterBoMapper", f = "FilterDtoFilterBoDtoMapper.kt", l = {14, 27, 44}, m = "map", v = 1)
public final class FilterDtoMapContinuation extends ContinuationImpl {
    // Only the sign bit is touched here: invokeSuspend sets it on every resume and the shown code
    // never clears it.
    public int mapState;
    public FilterDto filterDto;
    public Collection collection;
    public Iterator iterator;
    public Map map;
    public String key;
    public StringBuilder builder;
    public String name;
    public String value;
    public Collection items;
    public int index;
    public int count;
    public char separator;
    public Object result;
    public final FilterMapper mapper;

    public FilterDtoMapContinuation(FilterMapper filterMapper, ContinuationImpl continuation) {
        super(continuation);
        this.mapper = filterMapper;
    }

    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit flags a resumption; map gets the saved DTO back, as its parameter is non-null.
        this.mapState |= Integer.MIN_VALUE;
        return this.mapper.map(this.filterDto, this);
    }
}
