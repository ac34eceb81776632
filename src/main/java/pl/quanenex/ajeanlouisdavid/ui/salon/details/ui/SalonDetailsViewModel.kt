/*
 * Loads and exposes the data for a salon details screen. initWithSalonItem either uses the given
 * salon directly or first loads it by id, then publishes it and starts separate loads of its
 * images, opening hours, price book, city services and suggested reservation, each into its own
 * state flow. Blog categories and the latest video links load independently of the salon. Every
 * exposed flow starts as DataState.Empty and is written only from coroutines in viewModelScope, so
 * all loads stop when the view model is cleared.
 */
package pl.quanenex.ajeanlouisdavid.ui.salon.details.ui

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pl.melrinex.base.contract.SalonItemContract
import pl.melrinex.base.contract.SalonWWWContract
import pl.melrinex.blog_data.domain.BlogCategory
import pl.melrinex.blog_data.usecase.GetBlogCategoriesUseCase
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.reservation_data.salon.details.domain.OpeningHour
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.melrinex.reservation_data.salon.details.usecase.GetInfoImagesUseCase
import pl.melrinex.reservation_data.salon.details.usecase.GetInfoOpeningHoursUseCase
import pl.melrinex.reservation_data.salon.details.usecase.GetPriceBookListUseCase
import pl.melrinex.reservation_data.salon.details.usecase.GetSalonByIdUseCase
import pl.melrinex.reservation_data.salon.details.usecase.GetServicesForCityUseCase
import pl.melrinex.reservation_data.salon.details.usecase.GetSuggestedReservationResult
import pl.melrinex.reservation_data.salon.details.usecase.GetSuggestedReservationUseCase
import pl.melrinex.reservation_data.salon.details.usecase.PriceBookListResult
import pl.melrinex.user_data.domain.UserSalon
import pl.melrinex.user_data.store.UserStore
import pl.melrinex.user_data.usecase.UpdateAndFetchUserUseCase
import pl.melrinex.ytlinks_data.domain.YtLink
import pl.melrinex.ytlinks_data.usecase.GetLatestYtLinksUseCase

/**
 * Each use case except updateAndFetchUserUseCase feeds exactly one state flow below. userStore and
 * updateAndFetchUserUseCase are used only by updateFavoriteSalon.
 */
class SalonDetailsViewModel @Inject constructor(
    private val getInfoImagesUseCase: GetInfoImagesUseCase,
    private val getInfoOpeningHoursUseCase: GetInfoOpeningHoursUseCase,
    private val getPriceBookListUseCase: GetPriceBookListUseCase,
    private val updateAndFetchUserUseCase: UpdateAndFetchUserUseCase,
    private val getServicesForCityUseCase: GetServicesForCityUseCase,
    private val getSalonByIdUseCase: GetSalonByIdUseCase,
    private val getSuggestedReservationUseCase: GetSuggestedReservationUseCase,
    private val getBlogCategoriesUseCase: GetBlogCategoriesUseCase,
    private val getLatestYtLinksUseCase: GetLatestYtLinksUseCase,
    private val userStore: UserStore,
) : BaseViewModel() {

    /**
     * Stays Empty until initWithCompleteSalonItem runs. The per-salon flows below are filled only
     * after this one holds data.
     */
    private val _salonItemFlow: MutableStateFlow<DataState<SalonWWWContract>> =
        MutableStateFlow(DataState.Empty)
    val salonItemFlow: StateFlow<DataState<SalonWWWContract>> = _salonItemFlow.asStateFlow()

    private val _salonImageList = MutableStateFlow<DataState<List<Bitmap>>>(DataState.Empty)
    val salonImageList: StateFlow<DataState<List<Bitmap>>> = _salonImageList.asStateFlow()

    private val _salonOpeningHours = MutableStateFlow<DataState<List<OpeningHour>>>(DataState.Empty)
    val salonOpeningHours: StateFlow<DataState<List<OpeningHour>>> =
        _salonOpeningHours.asStateFlow()

    private val _priceBookResult = MutableStateFlow<DataState<PriceBookListResult>>(DataState.Empty)
    val priceBookResult: StateFlow<DataState<PriceBookListResult>> =
        _priceBookResult.asStateFlow()

    private val _serviceList = MutableStateFlow<DataState<List<Service>>>(DataState.Empty)
    val serviceList: StateFlow<DataState<List<Service>>> = _serviceList.asStateFlow()

    private val _suggestedReservation =
        MutableStateFlow<DataState<GetSuggestedReservationResult>>(DataState.Empty)
    val suggestedReservation: StateFlow<DataState<GetSuggestedReservationResult>> =
        _suggestedReservation.asStateFlow()

    private val _blogCategoryFlow = MutableStateFlow<DataState<List<BlogCategory>>>(DataState.Empty)
    val blogCategoryFlow: StateFlow<DataState<List<BlogCategory>>> =
        _blogCategoryFlow

    private val _ytLinkFlow = MutableStateFlow<DataState<List<YtLink>>>(DataState.Empty)
    val ytLinkFlow: StateFlow<DataState<List<YtLink>>> = _ytLinkFlow

    /**
     * The Jobs from the fetch methods are not kept, so a second call starts new loads without
     * cancelling the ones from an earlier call.
     */
    fun initWithSalonItem(salonItemContract: SalonItemContract) {
        val salonContract = salonItemContract.contractSalonWww

        // Without franchise info the item is incomplete, so the full salon is loaded by id first.
        if (salonContract.contractIsFranchise == null) {
            initWithSalonId(salonContract.contractSalonId)
        } else {
            initWithCompleteSalonItem(salonContract)
        }

        // Blog and video loading does not depend on the salon, so it starts at once in both
        // branches.
        fetchBlogAndVideos()
    }

    fun updateFavoriteSalon(isFavorite: Boolean) {
        // Returns without doing anything while the salon is not yet loaded, for example before
        // initWithSalonId has emitted data.
        val salon = salonItemFlow.value.maybeData ?: return
        // Passing false clears the preferred salon by storing null. Passing true copies the
        // current salon's id, city, city group, name and service list into a UserSalon.
        val userSalon = if (isFavorite) {
            UserSalon(
                salon.contractSalonId,
                salon.contractCityName,
                salon.contractCityGroup,
                salon.contractSalonName,
                salon.contractDetails.contractServiceList
            )
        } else {
            null
        }

        // Logged-in users are saved asynchronously through the use case. Anonymous users are
        // updated in the store directly and synchronously.
        if (userStore.isLoggedIn) {
            val user = userStore.user.copy(preferredSalon = userSalon)
            viewModelScope.launch {
                // Only saves the user; the result it returns is not used here.
                updateAndFetchUserUseCase.invoke(user)
            }
        } else {
            userStore.anonymous = userStore.anonymous.copy(preferredSalon = userSalon)
        }
    }

    private fun initWithSalonId(salonId: String): Job = viewModelScope.launch {
        // Every emission that carries data re-runs initWithCompleteSalonItem, which republishes
        // the salon and launches a fresh set of loads. Emissions without data are skipped.
        getSalonByIdUseCase.invoke(salonId).collectLatest {
            it.maybeData?.let { salonContract ->
                initWithCompleteSalonItem(salonContract)
            }
        }
    }

    /**
     * The salon is published before the loads start, so updateFavoriteSalon can use it right away.
     * Three loads are keyed on the salon id, services on the city name, and the suggested
     * reservation on the whole salon.
     */
    private fun initWithCompleteSalonItem(contractSalonWww: SalonWWWContract) {
        _salonItemFlow.value = DataState.Data(contractSalonWww)

        fetchSalonImages(contractSalonWww.contractSalonId)
        fetchSalonOpeningHours(contractSalonWww.contractSalonId)
        fetchPriceBookList(contractSalonWww.contractSalonId)
        fetchServiceList(contractSalonWww.contractCityName)
        fetchSuggestedReservationList(contractSalonWww)
    }

    /**
     * Each fetch copies every DataState the use case emits, including states without data, into
     * its flow. The coroutine runs until the use case flow completes or viewModelScope is
     * cancelled.
     */
    private fun fetchSalonImages(salonId: String): Job = viewModelScope.launch {
        getInfoImagesUseCase.invoke(salonId).collectLatest {
            _salonImageList.value = it
        }
    }

    private fun fetchSalonOpeningHours(salonId: String): Job = viewModelScope.launch {
        getInfoOpeningHoursUseCase.invoke(salonId).collectLatest {
            _salonOpeningHours.value = it
        }
    }

    private fun fetchPriceBookList(salonId: String): Job = viewModelScope.launch {
        getPriceBookListUseCase.invoke(salonId).collectLatest {
            _priceBookResult.value = it
        }
    }

    private fun fetchServiceList(cityName: String): Job = viewModelScope.launch {
        getServicesForCityUseCase.invoke(cityName).collectLatest {
            _serviceList.value = it
        }
    }

    private fun fetchSuggestedReservationList(salon: SalonWWWContract): Job = viewModelScope.launch {
        getSuggestedReservationUseCase.invoke(salon).collectLatest {
            _suggestedReservation.value = it
        }
    }

    fun fetchBlogAndVideos() {
        viewModelScope.launch {
            // Each emitted state replaces the previous value, so the flow always shows the latest
            // state reported by the use case.
            getLatestYtLinksUseCase.invoke(Unit).collect {
                _ytLinkFlow.value = it
            }
        }

        viewModelScope.launch {
            // The categories come from a single suspending call, so this flow goes straight from
            // Empty to Data with no intermediate state.
            _blogCategoryFlow.value = DataState.Data(getBlogCategoriesUseCase.invoke())
        }
    }
}
