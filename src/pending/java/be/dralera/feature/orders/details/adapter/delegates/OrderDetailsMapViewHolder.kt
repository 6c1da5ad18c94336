package be.dralera.feature.orders.details.adapter.delegates

import android.os.StrictMode
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.binding.combine.fadeVisibility
import app.orderdetails.ErrorImageBlurrer
import app.orderdetails.ErrorOverlayUpdater
import app.orderdetails.MapCallbackAdapter
import app.orderdetails.RouteDrawer
import app.ui.binding2.OrderDetailsMapBinding
import loyalty.link.CallbackWrapper
import order.sections.OrderMapSection
import orderdetails2.Function1Adapter
import viewholder.BaseProductViewHolder

import io.reactivex.disposables.Disposable
/**
 * View holder with google map inside it.
 * We have to forward Activity/Fragment lifecycle events to the MapView and do this from
 * the lifecycle component.
 */
class OrderDetailsMapViewHolder(
    val binding: OrderDetailsMapBinding,
    lifecycle: Lifecycle
) : BaseProductViewHolder<OrderMapSection>(binding.root), LifecycleObserver {

    /**
     * Holds the error overlay subscription, so a later bind without the overlay can dispose it;
     * the route subscription is stored on the map view instead.
     */
    var mapDisposable: Disposable? = null

    init {
        // The MapView needs the host lifecycle events forwarded to it, so this holder observes
        // that lifecycle.
        lifecycle.addObserver(this)
    }

    override fun bind(model: OrderMapSection) {
        val onError = hw0.a_2.e

        /*
         * Draw track trace route
         */
        // Only draw route if there is one
        model.route?.let { route ->
            val mapView = binding.mapView
            val drawRoute = MapCallbackAdapter(0, RouteDrawer(mapView, route))
            // Drawing waits for mapReadySignal, and the observer is kept on the map view so
            // mapOnDestroy disposes it.
            val observer = mapView.mapReadySignal.subscribe(drawRoute, onError)
            mapView.mapDisposable = observer
        }

        /*
         * Blurred map overlay with error
         */
        if (model.errorOverlayVisible) {
            val mapView = binding.mapView
            val blurredMap = mapView.mapReadySignal.flatMap(CallbackWrapper(13, ErrorImageBlurrer(mapView)))
            val observer = blurredMap.subscribe(Function1Adapter(4, ErrorOverlayUpdater(this)), onError)
            mapDisposable = observer
        } else {
            // Hiding the overlay also disposes any blur still waiting for the map, so it cannot
            // show the error views again.
            mapDisposable?.let { gw0.c_2.dispose(it) }
            binding.errorText.fadeVisibility(false)
            binding.errorOverlay.fadeVisibility(false)
        }
    }

    // LIFECYCLE OBSERVER IMPLEMENTATION

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun mapOnCreate() {
        val mapView = binding.mapView
        val lifecycleHelper = mapView.d
        // Temporarily allow all thread operations while the map view is created
        val threadPolicy = StrictMode.getThreadPolicy()
        // The builder starts from the current policy, and the finally block restores it even if
        // map creation throws.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build())
        try {
            lifecycleHelper.d(null, no0.f_2(lifecycleHelper, null))
            if (lifecycleHelper.a == null) {
                no0.a_2.b(mapView)
            }
        } finally {
            StrictMode.setThreadPolicy(threadPolicy)
        }
    }

    /**
     * These handlers are dispatched by event type, so their order in this class doesn't matter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun mapOnResume() {
        val lifecycleHelper = binding.mapView.d
        lifecycleHelper.d(null, no0.j_2(lifecycleHelper))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun mapOnStart() {
        val lifecycleHelper = binding.mapView.d
        lifecycleHelper.d(null, no0.i_2(lifecycleHelper))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun mapOnStop() {
        val lifecycleHelper = binding.mapView.d
        val delegate = lifecycleHelper.a
        // Without a delegate the call falls back to the helper with a state code.
        if (delegate != null) {
            delegate.a()
        } else {
            lifecycleHelper.c(4)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun mapOnPause() {
        val lifecycleHelper = binding.mapView.d
        val delegate = lifecycleHelper.a
        if (delegate != null) {
            delegate.c()
        } else {
            lifecycleHelper.c(5)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun mapOnDestroy() {
        val mapView = binding.mapView
        // Markers, overlay, subscriptions and the timer are released before the map delegate is
        // destroyed, so no pending callback reaches a destroyed map.
        mapView.releaseResources()
        mapView.mapDisposable?.let { gw0.c_2.dispose(it) }
        mapView.trackSubscription?.let { gw0.c_2.dispose(it) }
        mapView.refreshTimer?.let { tw0.g_2.cancel(it) }
        val lifecycleHelper = mapView.d
        val delegate = lifecycleHelper.a
        if (delegate != null) {
            delegate.b()
        } else {
            lifecycleHelper.c(1)
        }
    }


}
