/*
 * Builds the state of a salon details screen from a salon id. initWithArgs starts a lookup of the
 * salon and a blog and video fetch, and sets the starting tab. Each time the lookup emits data,
 * the salon is published and five more loads start, keyed by its contract id, its city name and
 * the salon itself. Each load collects a use case flow in viewModelScope and copies every emission
 * into its own MutableStateFlow, which is exposed read-only and starts as DataState.Empty.
 * updateFavoriteSalon depends on the published salon, so it has no effect until the lookup has
 * produced data.
 */
package pl.melrinex.reservation.salon.details.ui

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pl.melrinex.base.contract.SalonWWWContract
import pl.melrinex.blog_data.domain.BlogCategory
import pl.melrinex.blog_data.usecase.GetBlogCategoriesUseCase
import pl.melrinex.core.datastate.DataState
import pl.melrinex.core.viewmodel.BaseViewModel
import pl.melrinex.reservation_data.salon.details.domain.OpeningHour
import pl.melrinex.reservation_data.salon.details.domain.SalonDetailsResponse
import pl.melrinex.reservation_data.salon.details.domain.Service
import pl.melrinex.reservation_data.salon.details.usecase.GetInfoImagesUseCase
import pl.melrinex.reservation_data.salon.details.usecase.GetInfoOpeningHoursUseCase
import pl.melrinex.reservation_data.salon.details.usecase.GetPriceBookListUseCase
import pl.melrinex.reservation_data.salon.details.usecase.GetSalonByIdUseCase
import pl.melrinex.reservation_data.salon.details.usecase.GetServicesForCityUseCase
import pl.melrinex.reservation_data.salon.details.usecase.GetSuggestedReservationResult
import pl.melrinex.reservation_data.salon.details.usecase.GetSuggestedReservationUseCase
import pl.melrinex.reservation_data.salon.details.usecase.PriceBookListResult
import pl.melrinex.reservation_data.salon.details.usecase.UpdateFavoriteSalonUseCase
import pl.melrinex.ytlinks_data.domain.YtLink
import pl.melrinex.ytlinks_data.usecase.GetLatestYtLinksUseCase

class SalonDetailsViewModel @Inject constructor(
    private val getInfoImagesUseCase: GetInfoImagesUseCase,
    private val getInfoOpeningHoursUseCase: GetInfoOpeningHoursUseCase,
    private val getPriceBookListUseCase: GetPriceBookListUseCase,
    private val getServicesForCityUseCase: GetServicesForCityUseCase,
    private val getSalonByIdUseCase: GetSalonByIdUseCase,
    private val getSuggestedReservationUseCase: GetSuggestedReservationUseCase,
    private val getBlogCategoriesUseCase: GetBlogCategoriesUseCase,
    private val getLatestYtLinksUseCase: GetLatestYtLinksUseCase,
    private val updateFavoriteSalonUseCase: UpdateFavoriteSalonUseCase
) : BaseViewModel() {

    /**
     * Written only by initWithCompleteSalonItem, so it stays Empty until the lookup emits a state
     * that carries data, and it never shows loading or error states.
     */
    private val _salonItemFlow = MutableStateFlow<DataState<SalonDetailsResponse>>(DataState.Empty)
    val salonItemFlow = _salonItemFlow.asStateFlow()

    private val _salonImageList = MutableStateFlow<DataState<List<Bitmap>>>(DataState.Empty)
    val salonImageList = _salonImageList.asStateFlow()

    private val _salonOpeningHours = MutableStateFlow<DataState<List<OpeningHour>>>(DataState.Empty)
    val salonOpeningHours = _salonOpeningHours.asStateFlow()

    private val _priceBookResult = MutableStateFlow<DataState<PriceBookListResult>>(DataState.Empty)
    val priceBookResult = _priceBookResult.asStateFlow()

    private val _serviceList = MutableStateFlow<DataState<List<Service>>>(DataState.Empty)
    val serviceList = _serviceList.asStateFlow()

    private val _suggestedReservation =
        MutableStateFlow<DataState<GetSuggestedReservationResult>>(DataState.Empty)
    val suggestedReservation = _suggestedReservation.asStateFlow()

    private val _blogCategoryFlow = MutableStateFlow<DataState<List<BlogCategory>>>(DataState.Empty)
    /**
     * This one and ytLinkFlow are exposed by upcasting the mutable flow rather than through
     * asStateFlow.
     */
    val blogCategoryFlow: StateFlow<DataState<List<BlogCategory>>> = _blogCategoryFlow

    private val _ytLinkFlow = MutableStateFlow<DataState<List<YtLink>>>(DataState.Empty)
    val ytLinkFlow: StateFlow<DataState<List<YtLink>>> = _ytLinkFlow

    /**
     * Selected tab index: 0 until initWithArgs sets startTab, and goToOpinions sets it to 2.
     */
    private val _tabArg = MutableStateFlow(0)
    val tabArg = _tabArg.asStateFlow()

    /**
     * The tab is set after the loads are launched, but those loads run asynchronously, so the tab
     * is set before any data arrives.
     */
    fun initWithArgs(salonDetailsArgs: SalonDetailsArgs) {
        initWithSalonItem(salonDetailsArgs.salonId)
        _tabArg.value = salonDetailsArgs.startTab
    }

    private fun initWithSalonItem(salonId: String) {
        initWithSalonId(salonId)
        fetchBlogAndVideos()
    }

    fun goToOpinions() {
        _tabArg.value = 2
    }

    fun updateFavoriteSalon(isFavorite: Boolean) {
        // Returns without launching anything when no salon data has been published yet.
        val item = salonItemFlow.value.maybeData ?: return
        viewModelScope.launch {
            // Failures of the update are ignored
            runCatching {
                updateFavoriteSalonUseCase(item, isFavorite)
            }
        }
    }

    /**
     * Emissions without data are skipped. Each emission with data publishes the salon again and
     * launches all five loads again. Those loads run in viewModelScope, so they outlive the
     * collectLatest block that started them.
     */
    private fun initWithSalonId(salonId: String) =
        viewModelScope.launch {
            getSalonByIdUseCase(salonId).collectLatest {
                it.maybeData?.let { response ->
                    initWithCompleteSalonItem(response)
                }
            }
        }

    /**
     * The salon is published before the dependent loads start, so favourite updates can work while
     * the images, hours and lists are still loading.
     */
    private fun initWithCompleteSalonItem(contractSalonWww: SalonDetailsResponse) {
        _salonItemFlow.value = DataState.Data(contractSalonWww)
        fetchSalonImages(contractSalonWww.contractSalonId)
        fetchSalonOpeningHours(contractSalonWww.contractSalonId)
        fetchPriceBookList(contractSalonWww.contractSalonId)
        // The service list is keyed by the salon's city name, not by its id.
        fetchServiceList(contractSalonWww.contractCityName)
        // The whole response is passed on as a SalonWWWContract.
        fetchSuggestedReservationList(contractSalonWww)
    }

    /**
     * Each fetch returns its Job, but the callers ignore it. The flow's states, including non-data
     * ones, are copied through unchanged.
     */
    private fun fetchSalonImages(salonId: String) = viewModelScope.launch {
        getInfoImagesUseCase(salonId).collectLatest {
            _salonImageList.value = it
        }
    }

    private fun fetchSalonOpeningHours(salonId: String) = viewModelScope.launch {
        getInfoOpeningHoursUseCase(salonId).collectLatest {
            _salonOpeningHours.value = it
        }
    }

    private fun fetchPriceBookList(salonId: String) = viewModelScope.launch {
        getPriceBookListUseCase(salonId).collectLatest {
            _priceBookResult.value = it
        }
    }

    private fun fetchServiceList(cityName: String) = viewModelScope.launch {
        getServicesForCityUseCase(cityName).collectLatest {
            _serviceList.value = it
        }
    }

    private fun fetchSuggestedReservationList(salon: SalonWWWContract) =
        viewModelScope.launch {
            getSuggestedReservationUseCase(salon).collectLatest {
                _suggestedReservation.value = it
            }
        }

    /**
     * Public, so the screen can call it again on its own. It starts two independent coroutines.
     * Videos are taken with collect, so every emission is handled in order. Blog categories come
     * from a single suspending call and are wrapped in DataState.Data, so this flow goes straight
     * from Empty to Data. An exception from that call is not caught here.
     */
    fun fetchBlogAndVideos() {
        viewModelScope.launch {
            getLatestYtLinksUseCase(Unit).collect {
                _ytLinkFlow.value = it
            }
        }

        viewModelScope.launch {
            val blogCategories = getBlogCategoriesUseCase()
            _blogCategoryFlow.value = DataState.Data(blogCategories)
        }
    }
}
