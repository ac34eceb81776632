/*
 * Renders a receipt card that first shows a grey, shimmering placeholder and then replaces it with
 * real data. The constructor inflates the layout and calls lock(), which fills every view from a
 * built-in placeholder Receipt. fetchAndPopulateReceipt either reuses the receipt already stored
 * on the provider or requests one through ApiCaller, then stores the result back on the provider.
 * populateReceiptViews is the single path that writes all fields. The receipt's itsPlaceholder
 * flag decides whether text is masked and whether the shimmer stops. The barcode bitmap is drawn
 * on an io thread and posted back to the main thread.
 */
package pl.quanenex.ajeanlouisdavid.widgets.layout.receipt

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.facebook.shimmer.ShimmerFrameLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.Code128Writer

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Arrays

import org.joda.time.DateTime

import pl.quanenex.ajeanlouisdavid.JldApplication
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.feature.history.points.domain.Receipt
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.hide
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.setVisible
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.show
import pl.quanenex.ajeanlouisdavid.infrastructure.network.ApiCaller
import pl.quanenex.ajeanlouisdavid.infrastructure.network.LockableRequest
import pl.quanenex.ajeanlouisdavid.widgets.text.AmountTextView

class JldReceiptView(
    context: Context,
    attrs: AttributeSet
) : ShimmerFrameLayout(context, attrs), LockableRequest {

    /**
     * Holds the receipt fetch subscription; fetchAndPopulateReceipt clears it before each new
     * request.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Stays GRAY only until init reads the placeholder_grey resource. It serves as both background
     * and text colour, so placeholder text disappears into its bar.
     */
    @ColorInt private var placeholderColor = Color.GRAY
    /**
     * Each getter runs findViewById on every access rather than caching the view, and these
     * getters only resolve after init has inflated the layout.
     */
    private val receiptSalonBrandNameTv get() = findViewById<TextView>(R.id.receiptSalonBrandNameTv)
    private val receiptSalonNameTv get() = findViewById<TextView>(R.id.receiptSalonNameTv)
    private val receiptSalonAddressTv get() = findViewById<TextView>(R.id.receiptSalonAddressTv)
    private val receiptSalonNumberTv get() = findViewById<TextView>(R.id.receiptSalonNumberTv)
    private val receiptCompanyNameTv get() = findViewById<TextView>(R.id.receiptCompanyNameTv)
    private val receiptCompanyAddressTv get() = findViewById<TextView>(R.id.receiptCompanyAddressTv)
    private val receiptCompanyNipTv get() = findViewById<TextView>(R.id.receiptCompanyNipTv)
    private val receiptDateTv get() = findViewById<TextView>(R.id.receiptDateTv)
    private val receiptSummaryTotalTaxLabel get() = findViewById<TextView>(R.id.receiptSummaryTotalTaxLabel)
    private val receiptSummaryTotalPriceLabel get() = findViewById<TextView>(R.id.receiptSummaryTotalPriceLabel)
    private val receiptBarcodeTv get() = findViewById<TextView>(R.id.receiptBarcodeTv)
    private val receiptItemsContainer get() = findViewById<LinearLayout>(R.id.receiptItemsContainer)
    private val receiptSummaryContainer get() = findViewById<LinearLayout>(R.id.receiptSummaryContainer)
    private val receiptSummaryTotalTax get() = findViewById<AmountTextView>(R.id.receiptSummaryTotalTax)
    private val receiptSummaryTotalPrice get() = findViewById<AmountTextView>(R.id.receiptSummaryTotalPrice)
    private val receiptEanIv get() = findViewById<ImageView>(R.id.receiptEanIv)

    init {
        inflate(context, R.layout.component_receipt, this)
        placeholderColor = ContextCompat.getColor(context, R.color.placeholder_grey)
        setBackgroundResource(R.drawable.gray_background_with_gray_border_oval)
        // Runs after placeholderColor is read, so the placeholder is drawn with the resource
        // colour rather than the GRAY default.
        lock()
    }

    /**
     * Resets the view to the placeholder state and starts the shimmer; init calls this too.
     */
    override fun lock() {
        populateReceiptViews(buildPlaceholderReceipt())
        showShimmer(true)
    }

    /**
     * Nothing happens here on success; populateReceiptViews hides the shimmer once a
     * non-placeholder receipt is shown.
     */
    override fun unlockOnSuccess() {}

    override fun unlockOnFailure() {}

    /**
     * Builds a fixed dummy receipt with no items and one tax line so the layout has text of
     * plausible length to mask; the current time fills the date.
     */
    private fun buildPlaceholderReceipt(): Receipt {
        val placeHolderTime = DateTime.now()
        val receiptItems = emptyList<Receipt.ReceiptItem>()
        val receiptTaxes = listOf(
            Receipt.ReceiptTaxSummary(23.0, "A", 5.83, 31.2, 31.2)
        )
        val receiptCompany = Receipt.ReceiptCompany(
            "Example Company",
            null, Receipt.ReceiptLocation(
                listOf(", ul. Example 1"),
                "00-000",
                "Example City"
            )
        )
        val receiptSummary = Receipt.ReceiptSummary(
            195.2, 17.98
        )
        val receipt = Receipt(
            placeHolderTime, receiptItems, receiptTaxes, receiptCompany,
            null, "Example Brand", "20193501029024", receiptSummary
        )
        // Without this flag populateReceiptViews would draw the dummy values in black and stop the
        // shimmer.
        receipt.itsPlaceholder = true
        return receipt
    }

    /**
     * Clearing first disposes any fetch still running, so a slow earlier response cannot overwrite
     * the receipt of a newer provider.
     */
    fun fetchAndPopulateReceipt(receiptProvider: ReceiptDataProvider) {
        compositeDisposable.clear()
        fetchReceiptByUserOrder(receiptProvider)
    }

    private fun fetchReceiptByUserOrder(provider: ReceiptDataProvider) {
        val receipt = provider.receipt
        // receipt already exists -  no need to fetch it again
        if (receipt != null) {
            populateReceiptViews(receipt)
        } else {
            // fetch receipt from backend
            val subscriber = JldApplication.daggerComponent.subscriberFactory.resultHandler<Receipt>()
                .onOK {
                    populateReceiptViews(it)
                    // Storing the result on the provider means the next call with the same
                    // provider skips the request.
                    provider.receipt = it
                }
                .build()

            // isReturnItem decides which id the provider must supply; only the chosen require
            // method is called.
            val observable = if (provider.isReturnItem) {
                ApiCaller.request { it.fetchReturnsById(provider.requireReturnId()) }
            } else {
                ApiCaller.request { it.fetchReceiptById(provider.requireReceiptId()) }
            }
            // withLockable receives this view as the LockableRequest. The subscriber's disposable
            // goes into compositeDisposable so a later fetch can cancel it.
            val observer = observable
                .withLockable(this)
                .toObservable()
                .subscribeWith(subscriber)

            compositeDisposable.add(observer)
        }
    }

    /**
     * Every TextView gets prepareTextView with the receipt's flag: placeholder text is masked, and
     * real text turns black on a transparent background.
     */
    private fun populateReceiptViews(receipt: Receipt) {
        loadReceiptBarcode(receipt.barcode, receipt.itsPlaceholder)
        receiptSalonBrandNameTv.text = receipt.brand
        receiptSalonBrandNameTv.prepareTextView(receipt.itsPlaceholder)
        // The Joda-Time pattern gives year-month-day followed by 24-hour hours and minutes.
        receiptDateTv.text = receipt.date.toString("yyyy-MM-dd HH:mm")
        receiptDateTv.prepareTextView(receipt.itsPlaceholder)
        populateCompanyViews(receipt.company)
        populateSalonViews(receipt.salon)
        populateReceiptItems(receipt.items, receipt.itsPlaceholder)
        populateTaxes(receipt.taxes, receipt.itsPlaceholder)
        populateSummaryViews(receipt.total)
        // Company and summary views are styled here because their populate methods only set text.
        receiptCompanyNipTv.prepareTextView(receipt.itsPlaceholder)
        receiptCompanyAddressTv.prepareTextView(receipt.itsPlaceholder)
        receiptCompanyNameTv.prepareTextView(receipt.itsPlaceholder)
        receiptSummaryTotalTaxLabel.prepareTextView(receipt.itsPlaceholder)
        receiptSummaryTotalPriceLabel.prepareTextView(receipt.itsPlaceholder)
        receiptSummaryTotalTax.prepareTextView(receipt.itsPlaceholder)
        receiptSummaryTotalPrice.prepareTextView(receipt.itsPlaceholder)

        // Placeholder rendering keeps the shimmer running; only a real receipt stops it.
        if (!receipt.itsPlaceholder) {
            hideShimmer()
        }
    }

    private fun populateCompanyViews(company: Receipt.ReceiptCompany) {
        receiptCompanyNameTv.text = company.name
        receiptCompanyAddressTv.text = company.location.asSingleStr()
        // With a null nip the text would read just "NIP ", so the view is hidden in that case.
        receiptCompanyNipTv.text = "NIP ${company.nip ?: ""}"
        receiptCompanyNipTv.setVisible(company.nip != null)
    }

    /**
     * A null salon hides all three salon views; their earlier text stays set but is not visible.
     */
    private fun populateSalonViews(salon: Receipt.ReceiptSalon?) {
        receiptSalonNameTv.setVisible(salon != null)
        receiptSalonNumberTv.setVisible(salon != null)
        receiptSalonAddressTv.setVisible(salon != null)

        if (salon != null) {
            receiptSalonNameTv.text = salon.name
            receiptSalonNumberTv.text = resources.getString(R.string.template_salon_id, salon.id)
            receiptSalonAddressTv.text = salon.location.asSingleStr()
        }
    }

    private fun populateReceiptItems(receiptItems: List<Receipt.ReceiptItem>, isPlaceHolder: Boolean) {
        // Removes earlier rows first, so repopulating (placeholder, then real receipt) does not
        // stack duplicate items.
        receiptItemsContainer.removeAllViews()

        for (receiptItem in receiptItems) {
            receiptItemsContainer.addView(createReceiptItem(receiptItem, isPlaceHolder))
        }
    }

    private fun createReceiptItem(receiptItem: Receipt.ReceiptItem, isPlaceholder: Boolean): View {
        // Inflated with a null root, so the row comes back unattached and the caller adds it.
        return inflate(context, R.layout.item_receipt_item, null).apply {
            findViewById<TextView>(R.id.receiptItemNameTv).also {
                it.text = receiptItem.name
                it.prepareTextView(isPlaceholder)
            }
            findViewById<TextView>(R.id.receiptItemQuantityTv).also {
                it.text = "${receiptItem.quantity}x"
                it.prepareTextView(isPlaceholder)
            }
            findViewById<AmountTextView>(R.id.receiptItemUnitPrice).also {
                // The unit price passes an empty second argument, while the total passes the
                // item's taxCode.
                it.setAmount(receiptItem.unitGrossPrice, "")
                it.prepareTextView(isPlaceholder)
            }
            findViewById<AmountTextView>(R.id.receiptItemTotalPrice).also {
                it.setAmount(receiptItem.totalGrossPrice, receiptItem.taxCode)
                it.prepareTextView(isPlaceholder)
            }
        }
    }

    private fun populateSummaryViews(total: Receipt.ReceiptSummary) {
        receiptSummaryTotalTax.setAmount(total.taxAmount, "")
        receiptSummaryTotalPrice.setAmount(total.grossPrice, "")
    }

    /**
     * Each tax summary adds two rows: the gross price for its tax code, and the tax amount
     * labelled with code and rate. The rate is truncated to an integer, so the placeholder's 23.0
     * shows as 23.
     */
    private fun populateTaxes(taxes: List<Receipt.ReceiptTaxSummary>, isPlaceholder: Boolean) {
        receiptSummaryContainer.removeAllViews()
        for (tax in taxes) {
            with (tax) {
                val taxKey1 = context.getString(R.string.template_tax_gross, taxCode)
                receiptSummaryContainer.addView(createKeyAmount(taxKey1, grossPrice, isPlaceholder))
                val taxKey2 = context.getString(R.string.template_tax_amount, taxCode, taxRate.toInt())
                receiptSummaryContainer.addView(createKeyAmount(taxKey2, taxAmount, isPlaceholder))
            }
        }
    }

    private fun createKeyAmount(key: String, amount: Double, isPlaceholder: Boolean): View {
        return inflate(context, R.layout.item_receipt_key_amount, null).apply {
            findViewById<TextView>(R.id.receiptKeyTv).also {
                it.text = key
                it.prepareTextView(isPlaceholder)
            }
            findViewById<AmountTextView>(R.id.receiptAmountTv).also {
                it.setAmount(amount, "")
                it.prepareTextView(isPlaceholder)
            }
        }
    }

    /**
     * In placeholder mode the raw code text sits beside a grey, imageless block. In real mode the
     * bitmap is encoded off the main thread.
     */
    private fun loadReceiptBarcode(barcodeData: String, isPlaceholder: Boolean) {
        receiptBarcodeTv.prepareTextView(isPlaceholder)
        receiptEanIv.setBackgroundColor(if (isPlaceholder) placeholderColor else Color.TRANSPARENT)

        if (isPlaceholder) {
            receiptEanIv.setImageBitmap(null)
            receiptBarcodeTv.text = barcodeData
        } else {
            // These are the declared layout sizes, not measured ones. Negative values such as
            // MATCH_PARENT make encoding throw, which sends control to hideBarcode.
            val barcodeViewWidth = receiptEanIv.layoutParams.width
            val barcodeViewHeight = receiptEanIv.layoutParams.height
            // Any exception from encoding reaches the error callback, which hides both barcode
            // views.
            Observable
                .fromCallable { createUserBarcode(receiptEanIv.context, barcodeData, barcodeViewWidth, barcodeViewHeight) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { showBarcode(it, barcodeData) },
                    { hideBarcode() }
                )
        }
    }

    /**
     * Makes both views visible again, undoing an earlier hideBarcode.
     */
    private fun showBarcode(barcodeBitmap: Bitmap, data: String) {
        receiptEanIv.setImageBitmap(barcodeBitmap)
        receiptBarcodeTv.text = data
        receiptEanIv.show()
        receiptBarcodeTv.show()
    }

    private fun hideBarcode() {
        receiptEanIv.setImageBitmap(null)
        receiptBarcodeTv.text = null
        receiptBarcodeTv.hide()
        receiptEanIv.hide()
    }

    /**
     * Draws a Code 128 barcode, one column at a time, stretched vertically to barcodeViewHeight.
     */
    private fun createUserBarcode(
        context: Context, barcodeData: String,
        barcodeViewWidth: Int, barcodeViewHeight: Int
    ): Bitmap {
        val backgroundColor = ContextCompat.getColor(context, R.color.white)
        val foregroundColor = ContextCompat.getColor(context, R.color.black)
        // Code128Writer.encode returns one boolean per module, so size is the module count.
        // Example: 90 modules and a 400 px view give 400 / 90 = 4, then 4 * 90 = 360 px, so each
        // module is 4 px wide.
        val encodedDataLength = Code128Writer().encode(barcodeData).size
        // round the width down to a multiple of the module count so every module gets equal pixels
        val targetWidth = barcodeViewWidth / encodedDataLength * encodedDataLength
        val hints = mapOf(
            EncodeHintType.MARGIN to 0
        )

        // With margin 0 and height 1 the matrix is a single row. The bitmap takes the matrix
        // width, not targetWidth, because the writer can widen the result past the requested size.
        val barcodeMatrix: BitMatrix = MultiFormatWriter().encode(
            Uri.encode(barcodeData), BarcodeFormat.CODE_128, targetWidth, 1, hints
        )

        val barcodeBitmap = Bitmap.createBitmap(
            barcodeMatrix.width, barcodeViewHeight, Bitmap.Config.ARGB_8888
        )
        // Each column is filled with one colour across the full height, one setPixels call per
        // column.
        for (x in 0 until barcodeMatrix.width) {
            val pixels = IntArray(barcodeViewHeight)
            Arrays.fill(pixels, if (barcodeMatrix[x, 0]) foregroundColor else backgroundColor)
            barcodeBitmap.setPixels(
                pixels, 0, 1, x, 0, 1, barcodeViewHeight
            )
        }

        return barcodeBitmap
    }

    /**
     * In placeholder mode the text colour matches the background, so only a grey bar shows.
     */
    private fun TextView.prepareTextView(isPlaceholder: Boolean) {
        if (isPlaceholder) {
            setBackgroundColor(placeholderColor)
            setTextColor(placeholderColor)
        } else {
            setBackgroundColor(Color.TRANSPARENT)
            setTextColor(Color.BLACK)
        }
    }
}
