package be.dralera.feature.orders.details.adapter.delegates

import android.content.Context
import android.graphics.Bitmap
import android.os.RemoteException
import android.util.AttributeSet
import androidx.lifecycle.MutableLiveData
import a9.DelegatingFunctionAdapter
import garvitec.ConsumerDispatcher
import app.cart.usecases.LambdaAdapter
import app.loyalty.onboarding.FunctionAdapter
import app.loyalty11.SwitchedLambdaAdapter
import app.orderdetails.DelayedMapReadyRunnable
import app.orderdetails.ErrorDiscarder
import app.orderdetails.ErrorIgnorer
import app.orderdetails.ListToIterableMapper
import app.orderdetails.MapCallbackAdapter
import app.orderdetails.MarkerAnimator
import app.orderdetails.MarkerErrorConsumer
import app.orderdetails.MarkerPositionMapper
import app.orderdetails.MarkerStepMapper
import app.orderdetails.MarkerStepPredicate
import app.orderdetails.PathLineModel
import app.orderdetails.PathPointsMapper
import app.orderdetails.PolylinePointsSetter
import app.orderdetails.RouteAnimationConsumer
import app.orderdetails.RouteAnimationMapper
import app.orderdetails.RouteBearingMapper
import app.orderdetails.RouteStepMapper
import app.orderdetails.RouteStepPredicate
import be.dralera.core.model.dto.order.Route
import be.dralera.my.R
import com.google.android.gms.maps.model.LatLng
import loyalty.link.CallbackWrapper
import orderdetails2.CallbackAdapter
import orderdetails2.DrawableExtensions
import orderdetails2.Function1Adapter

import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.TileOverlay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.util.ErrorMode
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
    /**
     * The car marker; it is created in updateRoute and set back to null in releaseResources so it
     * can be created again.
     */
    var secondaryMarker: Marker? = null
    var tileOverlay: TileOverlay? = null
    var mapDisposable: Disposable? = null
    val routeLiveData = MutableLiveData<Route>()
    /**
     * Emits once the map is ready and the view is sized; the view holder waits on it before
     * drawing.
     */
    val mapReadySignal = SingleSubject<Unit>()
    val routeSubject = PublishSubject<Route>()
    val locationSubject = PublishSubject<PathLineModel>()
    val mapReadyHandler: MapReadyHandler?
    var trackSubscription: jw0.k_2<*>? = null
    /**
     * Holds the polyline subscription; the view holder cancels it on destroy.
     */
    val refreshTimer: sw0.e_2?

    init {
        val handler = MapReadyHandler()
        handler.listener = this
        // Wait for the view to be laid out if it has no size yet
        if (width != 0 && height != 0) {
            handler.sizeReady = true
        } else {
            g0.c0_2.a(this, DelayedMapReadyRunnable(this, handler))
        }
        // Fails unless running on the main thread, which registering for the map requires.
        com.google.android.gms.common.internal.q_2.e("getMapAsync() must be called on the main thread")
        val lifecycleHelper = d
        val delegate = lifecycleHelper.a
        // With a delegate the handler is registered at once; without one it is stored on the
        // helper instead.
        if (delegate != null) {
            try {
                (delegate as vo0.g_2).b.f(vo0.f_2(handler))
            } catch (e: RemoteException) {
                // The RemoteException is rethrown as an unchecked exception.
                throw cx0.h_2(e)
            }
        } else {
            lifecycleHelper.i.add(handler)
        }
        mapReadyHandler = handler

        /*
         * Route updates, processed in consecutive pairs
         */
        val steps = ow0.f0_2(routeSubject, CallbackWrapper(11, RouteStepMapper(this)))
        val validSteps = ow0.x_2(steps, CallbackAdapter(1, RouteStepPredicate))
        val bufferSupplier = uw0.b_2.asCallable()
        // Count 2 with skip 1 makes overlapping pairs: steps A, B, C give [A, B] and [B, C], so
        // each step is paired with the one before.
        hw0.b_2.c(2, "count")
        hw0.b_2.c(1, "skip")
        if (bufferSupplier == null) {
            throw NullPointerException("bufferSupplier is null")
        }
        val stepPairs = ow0.d_2(validSteps, bufferSupplier)
        val bearings = ow0.s_2(stepPairs, LambdaAdapter(13, RouteBearingMapper(this)))
        val animationMapper = CallbackWrapper(12, RouteAnimationMapper)
        hw0.b_2.c(2, "prefetch")
        // A source that yields its value synchronously is mapped directly, and a null value gives
        // the empty case; otherwise animations are concatenated with prefetch 2 so they play in
        // order.
        val animations: Observable<*> = if ((bearings as Any) is iw0.h_2<*>) {
            val value = (bearings as Any as iw0.h_2<*>).call()
            if (value == null) {
                ow0.q_2.d
            } else {
                ow0.k0_2.b_2(animationMapper, value)
            }
        } else {
            ow0.f_2(bearings, animationMapper, 2, ErrorMode.IMMEDIATE)
        }
        val animationSteps = ow0.s_2(animations, DelegatingFunctionAdapter(21, ListToIterableMapper))
        val scheduler = Schedulers.computation()
        val routeUpdates = animationSteps.o(scheduler).observeOn(AndroidSchedulers.mainThread())
        val routeObserver = jw0.k_2(
            SwitchedLambdaAdapter(28, RouteAnimationConsumer(this)),
            ConsumerDispatcher(21, ErrorIgnorer),
            hw0.a_2.c
        )
        routeUpdates.b(routeObserver)
        trackSubscription = routeObserver

        /*
         * Path segments drawn on the polyline
         */
        val locations = locationSubject.q(BackpressureStrategy.BUFFER)
        val pathMapper = CallbackAdapter(2, PathPointsMapper(this))
        val bufferSize = Flowable.bufferSize()
        val paths = locations.n(pathMapper, bufferSize, bufferSize).z(scheduler).observeOn(AndroidSchedulers.mainThread())
        refreshTimer = paths.v(
            SwitchedLambdaAdapter(29, PolylinePointsSetter(this)),
            ConsumerDispatcher(22, ErrorDiscarder)
        ) as sw0.e_2
    }

    override fun onMapReady(map: GoogleMap) {
        // MapReadyHandler calls this only after the view has been sized, so subscribers can draw
        // at once.
        mapReadySignal.b(Unit)
    }

    /**
     * Release allocated resources
     */
    fun releaseResources() {
        // Only secondaryMarker is set to null, so the next updateRoute creates a new car marker.
        val overlay = tileOverlay
        if (overlay != null) {
            try {
                overlay.a.zzp()
            } catch (e: RemoteException) {
                throw cx0.h_2(e)
            }
        }
        marker?.a()
        secondaryMarker?.a()
        secondaryMarker = null
    }

    /**
     * Show route trace
     */
    fun updateRoute(context: Context, points: List<LatLng>) {
        // Create car position marker if it does not exist yet and route is not empty
        if (secondaryMarker == null && points.isNotEmpty()) {
            // The marker stays null when the map or drawable is missing, so the next call tries
            // again; it is placed at the first point and drawn from a 50x100px bitmap scaled
            // without filtering.
            var carMarker: Marker? = null
            val handler = mapReadyHandler
            if (handler != null) {
                val map = handler.map
                if (map != null) {
                    val position = points.first()
                    val drawable = ContextCompat.getDrawable(context, R.drawable.ic_car_map_indicator)
                    val bitmap = if (drawable != null) {
                        Bitmap.createScaledBitmap(DrawableExtensions.toBitmap(drawable), 50, 100, false)
                    } else {
                        null
                    }
                    if (bitmap != null) {
                        val icon = mr0.b_2.F(bitmap)
                        val options = MarkerOptions()
                        options.d = position
                        options.l = true
                        options.g = icon
                        carMarker = map.a(options)
                    }
                }
            }
            secondaryMarker = carMarker
        }

        val source = Observable.just(points)
        val positions = ow0.s_2(source, DelegatingFunctionAdapter(22, MarkerPositionMapper(points)))
        val validPositions = ow0.f0_2(positions, MapCallbackAdapter(24, MarkerStepPredicate))
        val markerSteps = ow0.s_2(validPositions, FunctionAdapter(15, MarkerStepMapper))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = jw0.k_2(
            Function1Adapter(5, MarkerAnimator(this)),
            MapCallbackAdapter(1, MarkerErrorConsumer),
            hw0.a_2.c
        )
        markerSteps.b(observer)
        // This observer replaces the stored one, so the view holder disposes the latest marker
        // animation on destroy.
        trackSubscription = observer
    }
}
