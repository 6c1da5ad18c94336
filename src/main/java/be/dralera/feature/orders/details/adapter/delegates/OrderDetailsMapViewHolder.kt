package be.dralera.feature.orders.details.adapter.delegates

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.binding.combine.fadeVisibility
import app.orderdetails.MapSnapshotSource
import app.orderdetails.ErrorOverlayUpdater
import orderdetails2.Function1Adapter as MapCallbackAdapter
import app.orderdetails.RouteDrawer
import appbinding.OrderDetailsMapBinding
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
        /*
         * Draw track trace route
         */
        // Only draw route if there is one
        model.route?.let { route ->
            val mapView = binding.trackTraceMap
            val drawRoute = MapCallbackAdapter(0, RouteDrawer(mapView, route))
            // Drawing waits for mapReadySignal, and the observer is kept on the map view so
            // mapOnDestroy disposes it.
            val observer = mapView.mapReadySignal.subscribe(drawRoute)
            mapView.mapDisposable?.dispose()
            mapView.mapDisposable = observer
        }

        /*
         * Blurred map overlay with error
         */
        if (model.errorOverlayVisible) {
            val mapView = binding.trackTraceMap
            val blurredMap = mapView.mapReadySignal.flatMap(CallbackWrapper(13, MapSnapshotSource(mapView)))
            val observer = blurredMap.subscribe(Function1Adapter(4, ErrorOverlayUpdater(this)))
            mapDisposable = observer
        } else {
            // Hiding the overlay also disposes any blur still waiting for the map, so it cannot
            // show the error views again.
            mapDisposable?.dispose()
            binding.errorText.fadeVisibility(false)
            binding.errorOverlay.fadeVisibility(false)
        }
    }

    // LIFECYCLE OBSERVER IMPLEMENTATION

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun mapOnCreate() {
        // The map view allows all thread operations while it is created, then restores the
        // thread policy even if creation throws.
        binding.trackTraceMap.onCreate(null)
    }

    /**
     * These handlers are dispatched by event type, so their order in this class doesn't matter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun mapOnResume() {
        binding.trackTraceMap.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun mapOnStart() {
        binding.trackTraceMap.onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun mapOnStop() {
        binding.trackTraceMap.onStop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun mapOnPause() {
        binding.trackTraceMap.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun mapOnDestroy() {
        val mapView = binding.trackTraceMap
        // Markers, overlay, subscriptions and the timer are released before the map delegate is
        // destroyed, so no pending callback reaches a destroyed map.
        mapView.releaseResources()
        mapView.mapDisposable?.dispose()
        mapDisposable?.dispose()
        mapView.trackSubscription?.dispose()
        mapView.refreshTimer?.dispose()
        mapView.onDestroy()
    }


}
