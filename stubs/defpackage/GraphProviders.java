// Stand-in for the ad SDK's internal object-graph types (provider machinery), written from
// AppComponentImpl's calls only.
package defpackage;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

interface InstanceProvider<T> {
    T get();
}

final class Memoize<T> implements InstanceProvider<T> {
    private final InstanceProvider<T> source;
    private volatile boolean done;
    private T value;

    private Memoize(InstanceProvider<T> source) {
        this.source = source;
    }

    static <T> InstanceProvider<T> of(InstanceProvider<T> source) {
        return new Memoize<>(source);
    }

    @Override
    public T get() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = source.get();
                    done = true;
                }
            }
        }
        return value;
    }
}

final class EmptyProvider implements InstanceProvider<Set<Object>> {
    private static final EmptyProvider INSTANCE = new EmptyProvider();

    static EmptyProvider instance() {
        return INSTANCE;
    }

    @Override
    public Set<Object> get() {
        return Collections.emptySet();
    }
}

final class NullProvider implements InstanceProvider<Object> {
    private static final NullProvider INSTANCE = new NullProvider();

    static NullProvider instance() {
        return INSTANCE;
    }

    @Override
    public Object get() {
        return null;
    }
}

/** Builds a provider of a set from single values (addProvider) and whole sets (addCollection). */
final class SetBuilders {
    private final List<InstanceProvider<?>> singles;
    private final List<InstanceProvider<? extends Collection<?>>> collections;

    private SetBuilders(int singleCount, int collectionCount) {
        singles = new ArrayList<>(singleCount);
        collections = new ArrayList<>(collectionCount);
    }

    static SetBuilders builder(int singleCount, int collectionCount) {
        return new SetBuilders(singleCount, collectionCount);
    }

    SetBuilders addProvider(InstanceProvider<?> provider) {
        singles.add(provider);
        return this;
    }

    SetBuilders addCollection(InstanceProvider<? extends Collection<?>> provider) {
        collections.add(provider);
        return this;
    }

    /** Each get() resolves every contribution anew. */
    InstanceProvider build() {
        return () -> {
            Set<Object> result = new LinkedHashSet<>();
            for (InstanceProvider<?> p : singles) {
                result.add(p.get());
            }
            for (InstanceProvider<? extends Collection<?>> p : collections) {
                result.addAll(p.get());
            }
            return Collections.unmodifiableSet(result);
        };
    }
}

final class FixedSet extends AbstractSet<Object> {
    private final Set<Object> items;

    FixedSet(Set<Object> items) {
        this.items = Collections.unmodifiableSet(items);
    }

    static FixedSetBuilder builder(int size) {
        return new FixedSetBuilder(size);
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}

final class FixedSetBuilder {
    private final Set<Object> items;

    FixedSetBuilder(int size) {
        items = new LinkedHashSet<>(size * 2);
    }

    FixedSetBuilder add(Object item) {
        items.add(item);
        return this;
    }

    FixedSetBuilder addAll(Collection<?> more) {
        items.addAll(more);
        return this;
    }

    FixedSet build() {
        return new FixedSet(new LinkedHashSet<>(items));
    }
}

final class NullChecks {
    private NullChecks() {
    }

    static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
