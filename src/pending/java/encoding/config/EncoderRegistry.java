package encoding.config;

import encoders.Encoder;

/**
 * Interface used for registration of individual encoders.
 *
 * @param <T> Actual type of registry implementation, returned by
 *   {@code registerEncoder} so that registrations can be chained
 */
public interface EncoderRegistry<T extends EncoderRegistry<T>>
{
    /**
     * Method to call to register a specific encoder.
     *
     * @param <U> Type handled by encoder
     *
     * @param type Class for type that registered encoder handles
     * @param encoder Encoder to register
     */
    public <U> T registerEncoder(Class<U> type, Encoder<? super U> encoder);
}
