package be.dralera.core;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Root binding mapper for this package. Layouts from other modules are resolved only through the
 * mappers returned by collectDependencies, so a module missing from that list cannot have its
 * bindings found.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to internal layout indices.
  public static final SparseIntArray layoutIds = new SparseIntArray(298);

  // Binder mappers of the library and feature modules that this app depends on.
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 61 equals the number of mappers added below, so the list never has to grow.
    // Keep it in step when a module is added or removed; a mismatch only costs a resize or spare
    // slots, not correctness.
    ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(61);
    // The shared base adapters mapper of the data binding library comes first, ahead of every app
    // module.
    mappers.add(new  androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    mappers.add(new  be.dralera.akamai.DataBinderMapperImpl());
    mappers.add(new  be.dralera.core.module.DataBinderMapperImpl());
    mappers.add(new  be.dralera.data.checkout.DataBinderMapperImpl());
    mappers.add(new  be.dralera.data.comm.pref.DataBinderMapperImpl());
    mappers.add(new  be.dralera.data.digital.receipts.DataBinderMapperImpl());
    mappers.add(new  be.dralera.data.home.repository.DataBinderMapperImpl());
    mappers.add(new  be.dralera.data.personal.offers.DataBinderMapperImpl());
    mappers.add(new  be.dralera.data.savings.DataBinderMapperImpl());
    mappers.add(new  be.dralera.domain.products.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.campaign.details.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.card.fullscreen.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.cart.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.checkout.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.checkout.melnolio.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.clear.userdata.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.coupon.book.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.criteo.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.digital.receipts.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.digital.wallet.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.discounts.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.earn.extra.points.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.employee.discount.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.gambit.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.comm.pref.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.empties.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.forgotpassword.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.health.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.login.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.fenvorix.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.offers_overview.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.personal.info.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.profile.menu.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.registration.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.savings.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.terms.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.viewhousehold.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.webview.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.ibiza.welcome.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.tallerio.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.legal.page.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.link.old.loyalty.card.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.lists.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.loyalty.onboarding.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.map.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.synomex.shopping.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.membership.details.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.telvivia.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.payment.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.selvivik.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.places.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.points.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.points.history.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.braveria.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.sms.verification.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature.timeslot.DataBinderMapperImpl());
    mappers.add(new  be.dralera.feature_logout.DataBinderMapperImpl());
    mappers.add(new  be.dralera.synomex.recipes.DataBinderMapperImpl());
    mappers.add(new  be.dralera.products.DataBinderMapperImpl());
    mappers.add(new  be.dralera.tools.binding.DataBinderMapperImpl());
    mappers.add(new  com.example.feature.ibiza.shortcuts.DataBinderMapperImpl());
    // Each call builds a new list with new mapper instances, so a caller may keep or change the
    // list without affecting later calls.
    return mappers;
  }

}
