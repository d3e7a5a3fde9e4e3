// Stand-in for Mojang's com.mojang.serialization.Codec, decoding from Gson trees.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    /** Decodes the value; a value the codec refuses throws, as a failed DataResult would report. */
    A parse(JsonElement json);

    static Codec<Integer> intRange(int min, int max) {
        return json -> {
            int value = json.getAsInt();
            if (value < min || value > max) {
                throw new IllegalArgumentException("Value " + value + " outside of range [" + min + ":" + max + "]");
            }
            return value;
        };
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this);
    }
}
