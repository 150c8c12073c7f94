// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import java.util.function.Function;
import com.google.gson.*;

public final class Codec<A> {
	public static final Codec<String> STRING = new Codec<>(JsonPrimitive::new, JsonElement::getAsString);
	private final Function<A, JsonElement> encoder;
	private final Function<JsonElement, A> decoder;

	private Codec(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
		this.encoder = encoder;
		this.decoder = decoder;
	}

	/**
	 * Works on JSON only and failures throw, whereas DataFixerUpper codecs return a DataResult.
	 */
	public JsonElement encode(A value) { return encoder.apply(value); }
	public A decode(JsonElement saved) { return decoder.apply(saved); }

	public <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
		return new Codec<>(value -> encode(from.apply(value)), saved -> to.apply(decode(saved)));
	}
}
