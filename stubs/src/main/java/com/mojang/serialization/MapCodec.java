// Stand-in for Mojang's com.mojang.serialization.MapCodec.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

/** A named field of a JSON object. */
public record MapCodec<A>(String name, Codec<A> codec) {
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    /**
     * A missing key throws here; DataFixerUpper's MapCodec reports it as a failed DataResult.
     */
    public A parse(JsonObject object) {
        JsonElement value = object.get(name);
        if (value == null) {
            throw new IllegalArgumentException("No key " + name + " in " + object);
        }
        return codec.parse(value);
    }
}
