/*
 * Map view that signals once its map has been obtained and the view has been sized, then animates
 * a route and a car marker from data pushed into it. The constructor wires everything. A
 * MapReadyHandler receives the map and calls back onMapReady, which completes mapReadySignal once.
 * Routes pushed into routeSubject pass through mappers and filters into route animation on the
 * main thread. Path models pushed into locationSubject become polyline points. updateRoute creates
 * the car marker on first use and adds a marker animation to the same composite as the route
 * pipeline. The owner disposes trackSubscription and refreshTimer.
 */
package be.dralera.feature.orders.details.adapter.delegates

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.lifecycle.MutableLiveData
import androidx.core.graphics.drawable.toBitmap
import app.orderdetails.BearingCalculator as MarkerStepMapper
import app.orderdetails.CarPathProvider as RouteStepMapper
import app.orderdetails.DebouncedRouteObservableMapper as RouteAnimationMapper
import app.orderdetails.DelayedMapReadyRunnable
import app.orderdetails.ErrorDiscarder
import app.orderdetails.ErrorIgnorer
import app.orderdetails.HasValidRoutePoints as RouteStepPredicate
import app.orderdetails.ListToIterableMapper
import app.orderdetails.MarkerAnimator
import app.orderdetails.MarkerPositionMapper
import app.orderdetails.MarkerStepPredicate
import app.orderdetails.PathFlowBuilder as PathPointsMapper
import app.orderdetails.PathLineModel
import app.orderdetails.PolylinePointsSetter
import app.orderdetails.RouteBearingMapper
import app.orderdetails.TrackTraceRouteAnimator as RouteAnimationConsumer
import be.dralera.core.model.dto.order.Route
import be.dralera.my.R
import com.google.android.gms.maps.model.LatLng

import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.SingleSubject

/**
 * Map view showing the order's track and trace route and the car marker.
 */
class TrackTraceMapView(
    context: Context,
    attrs: AttributeSet
) : MapView(context, attrs, 0), MapReadyHandler.MapReadyListener {

    var marker: Marker? = null
    var secondaryMarker: Marker? = null
    var tileOverlay: Polyline? = null
    var mapDisposable: Disposable? = null
    val routeLiveData = MutableLiveData<Route>()
    /**
     * A SingleSubject delivers its success to current subscribers and replays it to anyone who
     * subscribes later, so binding after the map is ready still gets the signal.
     */
    val mapReadySignal = SingleSubject.create<Unit>()
    val routeSubject = PublishSubject.create<Route>()
    val locationSubject = PublishSubject.create<PathLineModel>()
    /**
     * Set once in the constructor to a non-null handler. The handler's map field stays null until
     * the map arrives.
     */
    val mapReadyHandler: MapReadyHandler?
    var trackSubscription: Disposable? = null
    private var markerAnimation: Disposable? = null
    val refreshTimer: Disposable?

    init {
        val handler = MapReadyHandler()
        // The listener is set before getMapAsync, so the handler can notify this view when the map
        // arrives.
        handler.listener = this
        // Wait for the view to be laid out if it has no size yet
        if (width != 0 && height != 0) {
            handler.sizeReady = true
        } else {
            // With no size yet, readiness waits for a listener that runs once, just before the
            // first draw.
            OneShotPreDrawListener.add(this, DelayedMapReadyRunnable(this, handler))
        }
        getMapAsync(handler)
        mapReadyHandler = handler

        /*
         * Route updates, processed in consecutive pairs
         */
        val stepMapper = RouteStepMapper(this)
        val stepPredicate = RouteStepPredicate(this)
        val steps = routeSubject.map { stepMapper(it) }
        val validSteps = steps.filter { stepPredicate(it) }
        // Forms sliding pairs of consecutive valid steps: steps A, B, C give [A, B] and then [B,
        // C]. Each pair therefore holds a step together with the step before it.
        val stepPairs = validSteps.buffer(2, 1)
        val bearings = stepPairs.map { RouteBearingMapper(it) }
        // Animations are concatenated with prefetch 2 so they play in order.
        @Suppress("UNCHECKED_CAST")
        val animations: Observable<List<List<LatLng>>> =
            bearings.concatMap({ RouteAnimationMapper(it) as Observable<List<List<LatLng>>> }, 2)
        @Suppress("UNCHECKED_CAST")
        val animationSteps = animations.flatMapIterable { ListToIterableMapper(it) as Iterable<List<LatLng>> }
        val scheduler = Schedulers.computation()
        // The animator receives each point list on the main thread.
        val routeUpdates = animationSteps.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
        val routeAnimator = RouteAnimationConsumer(this)
        val routeObserver = routeUpdates.subscribe(
            { routeAnimator(it) },
            { ErrorIgnorer(it) }
        )
        // Wrapped in a composite so updateRoute can add and remove its marker animations alongside
        // this subscription.
        trackSubscription = CompositeDisposable(routeObserver)

        /*
         * Path segments drawn on the polyline
         */
        val locations = locationSubject.toFlowable(BackpressureStrategy.BUFFER)
        val pathMapper = PathPointsMapper(this)
        // flatMap subscribes to each location's paths as they come, so paths from different
        // locations may interleave rather than arrive in push order.
        val paths = locations.flatMap { pathMapper(it) }.subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())
        val pointsSetter = PolylinePointsSetter(this)
        refreshTimer = paths.subscribe(
            { pointsSetter(it) },
            { ErrorDiscarder(it) }
        )
    }

    override fun onMapReady(map: GoogleMap) {
        // Only the first call completes the signal; the SingleSubject ignores later calls.
        mapReadySignal.onSuccess(Unit)
    }

    /**
     * Release allocated resources
     */
    fun releaseResources() {
        tileOverlay?.remove()
        marker?.remove()
        secondaryMarker?.remove()
        // Only the car marker reference is cleared, so the next updateRoute with points can create
        // it again.
        secondaryMarker = null
    }

    /**
     * Show route trace
     */
    fun updateRoute(context: Context, points: List<LatLng>) {
        // Create car position marker if it does not exist yet and route is not empty
        if (secondaryMarker == null && points.isNotEmpty()) {
            var carMarker: Marker? = null
            val handler = mapReadyHandler
            if (handler != null) {
                val map = handler.map
                if (map != null) {
                    val position = points.first()
                    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_car_map_indicator)
                    val bitmap = if (drawable != null) {
                        // The icon is scaled to 50 by 100 pixels without filtering.
                        Bitmap.createScaledBitmap(drawable.toBitmap(), 50, 100, false)
                    } else {
                        null
                    }
                    if (bitmap != null) {
                        val icon = BitmapDescriptorFactory.fromBitmap(bitmap)
                        val options = MarkerOptions()
                        options.position(position)
                        options.flat(true)
                        options.icon(icon)
                        carMarker = map.addMarker(options)
                    }
                }
            }
            secondaryMarker = carMarker
        }

        val source = Observable.just(points)
        val positionMapper = MarkerPositionMapper(points)
        val positions = source.map { positionMapper(it) }
        val validPositions = positions.filter { MarkerStepPredicate(it) }
        val markerSteps = validPositions.map { MarkerStepMapper(it) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
        val markerAnimator = MarkerAnimator(this)
        val observer = markerSteps.subscribe(
            { markerAnimator(it) },
            { ErrorIgnorer(it) }
        )
        // This observer takes the place of the previous marker animation in the stored composite,
        // so the view holder disposes it with the route subscription on destroy.
        val tracks = trackSubscription as? CompositeDisposable
        // CompositeDisposable.remove also disposes what it removes, so the previous marker
        // animation is stopped before the new one is stored.
        markerAnimation?.let { tracks?.remove(it) }
        markerAnimation = observer
        tracks?.add(observer)
    }
}
