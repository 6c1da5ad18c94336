/*
 * Function that queries a BaseBinding with the current settings value and the view model's current
 * value. With kind 0 it builds a chain over that result: a MapCollectionOperator with a
 * CallbackDispatcher, then a zip with the view model's current value, a CombineOperator with a
 * PipelineAction, and a ConcatOperator with a MappingFunction. Any other kind returns the query
 * result directly. Settings and view model are fixed at construction.
 */
package app.injection3;

import app.barcode.CallbackDispatcher;
import app.loyalty.onboarding.MappingFunction;
import functions.Function;
import model.Settings;
import operators.CombineOperator;
import operators.ConcatOperator;
import operators.MapCollectionOperator;
import operators.ZipOperator;
import reactive.ObservableFactory;

public final class PipelineFunction implements Function {

    public final Settings settings;
    public final OrderDetailsViewModel store;
    public final int kind;

    public PipelineFunction(OrderDetailsViewModel OrderDetailsViewModel, Settings settings, int i) {
        this.kind = i;
        this.store = OrderDetailsViewModel;
        this.settings = settings;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;
        Settings settings = this.settings;
        OrderDetailsViewModel OrderDetailsViewModel = this.store;
        // Every non-zero kind takes this direct path, not only 1.
        if (i != 0) {
            BaseBinding binding = (BaseBinding) obj;
            return binding.query(settings.value(), OrderDetailsViewModel.current());
        }
        BaseBinding binding2 = (BaseBinding) obj;
        // Each operator takes the previous one as its first argument, so the chain is built inside
        // out starting from the query result.
        MapCollectionOperator mapped = new MapCollectionOperator(ObservableFactory.wrap(binding2.query(settings.value(), OrderDetailsViewModel.current())), new CallbackDispatcher(12, OrderDetailsViewModel, settings));
        ZipOperator zipped = new ZipOperator(mapped, ObservableFactory.wrap(OrderDetailsViewModel.current()));
        PipelineAction action = new PipelineAction(1, binding2, settings);
        CombineOperator combined = new CombineOperator(zipped, action);
        MappingFunction mapping = new MappingFunction(OrderDetailsViewModel, 3);
        return new ConcatOperator(combined, mapping);
    }
}
