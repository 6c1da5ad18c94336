package encoding.config;

/**
 * Registers encoders with an {@link EncoderRegistry}.
 */
public interface Configurator
{
    /**
     * Method instance needs to implement in order to register its encoders.
     * Implementations may make multiple calls to {@code registerEncoder}.
     *
     * @param registry Fluent-style registrar instance to use for registering
     *   various encoders
     */
    public void configure(EncoderRegistry<?> registry);
}
