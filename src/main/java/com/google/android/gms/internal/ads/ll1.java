/*
 * Iterates over one of three sources, chosen by the constructor and recorded in s, with t as the
 * cursor. For a cached iterable, elements already in the ml1 list are replayed first, and further
 * ones are pulled from its iterator into that list before being returned. For bit chunks, t counts
 * down from source.t - 1 to 0. For a path, t walks the component array from path.t up to, but not
 * including, path.u.
 */
package com.google.android.gms.internal.ads;

import database.ChildKey;
import database.Path;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ll1 implements Iterator {
    // Selects the kind of source: 0 cached iterable, 1 bit chunks, 2 path components
    public final int s;
    public final Iterable u;
    public int t;

    public ll1(ml1 source) {
        this.s = 0;
        this.u = source;
        this.t = 0;
    }

    public ll1(BitChunks source) {
        this.s = 1;
        this.u = source;
        // Starting one below source.t makes the first chunk cover the highest position, and
        // hasNext stays true until t drops below 0.
        this.t = source.t - 1;
    }

    public ll1(Path source) {
        this.s = 2;
        this.u = source;
        this.t = source.t;
    }

    @Override
    public final Object next() {
        Object obj;
        switch (this.s) {
            case 0:
                int index = this.t;
                ml1 cached = (ml1) this.u;
                if (index < cached.s.size()) {
                    List list = cached.s;
                    int current = this.t;
                    this.t = current + 1;
                    obj = list.get(current);
                } else {
                    // Pull the next element from the backing iterator into the cache
                    cached.s.add(cached.t.next());
                    // The recursive call finds the element just appended at index t and returns it
                    // while advancing t.
                    obj = next();
                }
                return obj;
            case 1:
                long bits = ((BitChunks) this.u).s;
                int bit = this.t;
                BitChunk chunk = new BitChunk();
                // Example: bits 5 (binary 101) with source.t 3 yields t = 2, 1, 0, giving (a
                // false, b 4), (a true, b 2), (a false, b 1); a is true when the masked bit is
                // zero.
                chunk.a = (bits & (1 << bit)) == 0;
                chunk.b = (int) Math.pow(2.0d, bit);
                this.t--;
                return chunk;
            default:
                if (!hasNext()) {
                    throw new NoSuchElementException("No more elements.");
                }
                Path path = (Path) this.u;
                ChildKey[] components = path.s;
                int componentIndex = this.t;
                ChildKey component = components[componentIndex];
                this.t = componentIndex + 1;
                return component;
        }
    }

    @Override
    public final void remove() {
        switch (this.s) {
            case 0:
                throw new UnsupportedOperationException();
            case 1:
                // Removal is silently ignored for bit chunks, while the other two sources throw.
                return;
            default:
                throw new UnsupportedOperationException("Can't remove component from immutable Path!");
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.s) {
            case 0:
                int index = this.t;
                ml1 cached = (ml1) this.u;
                return index < cached.s.size() || cached.t.hasNext();
            case 1:
                return this.t >= 0;
            default:
                return this.t < ((Path) this.u).u;
        }
    }
}
