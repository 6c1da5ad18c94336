package app.listener;

import app.kotlin.pair.a0_2;

public final class SupplierCall implements px0.a_2 {
    public final Source source;

    public SupplierCall(Source source, int id) {
        this.source = source;
    }

    @Override
    public Object invoke() {
        // Each invoke asks the source again; nothing is cached.
        return source.provide();
    }

    public interface Source {
        a0_2 provide();
    }
}
