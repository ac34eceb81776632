/*
 * Shows a full-screen outcome page (icon, optional title, description and up to two buttons)
 * described by a ResultData passed in the launching Intent, and reports back which way the user
 * left. The companion's intent() packs the ResultData as an extra, onCreate unpacks it, and
 * populateViews fills each view in turn. The primary button, secondary button and back press each
 * set their own result code before finishing, so the caller can tell them apart in
 * onActivityResult.
 */
package pl.quanenex.ajeanlouisdavid.infrastructure.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import pl.melrinex.design.legacy.toolbar.JldToolbar
import pl.quanenex.ajeanlouisdavid.R
import pl.quanenex.ajeanlouisdavid.infrastructure.activity.JldActivity
import pl.quanenex.ajeanlouisdavid.infrastructure.extension.show

class JldResultActivity : JldActivity() {

    /**
     * Assigned only in onCreate; onToolbarCreated also reads it, so it must run after that
     * assignment or the lateinit access throws.
     */
    lateinit var resultData: ResultData
    /**
     * Each of these getters calls findViewById on every access rather than caching the view.
     */
    private val resultIconIv get() = findViewById<ImageView>(R.id.resultIconIv)
    private val resultTitleTv get() = findViewById<TextView>(R.id.resultTitleTv)
    private val resultSubtitleTv get() = findViewById<TextView>(R.id.resultSubtitleTv)
    private val resultPrimaryBtn get() = findViewById<Button>(R.id.resultPrimaryBtn)
    private val resultSecondaryBtn get() = findViewById<Button>(R.id.resultSecondaryBtn)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the Intent has no extras or lacks this key: null extras fail at !!, and a
        // missing value fails the cast to the non-null type.
        resultData = intent.extras!!.get(EXTRA_RESULT_DATA_CONFIG) as ResultData
        populateViews(resultData)
    }

    override fun onToolbarCreated(toolbar: JldToolbar) {
        toolbar.setTitle(resultData.screenTitle.getLabel(this))
        toolbar.optionsMenu = R.menu.common_close
        toolbar.hideNavigationAction()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_close -> {
                // Finishes without calling setResult, so the caller receives the platform default
                // RESULT_CANCELED, not RESULT_CANCEL.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun populateViews(resultData: ResultData) {
        setupIcon(resultData)
        setupTitle(resultData)
        setupDescription(resultData)
        setupPrimaryButton(resultData)
        setupSecondaryButton(resultData)
    }

    private fun setupIcon(resultData: ResultData) {
        resultIconIv.setImageResource(resultData.iconResId)
    }

    private fun setupTitle(resultData: ResultData) {
        if (resultData.title.isNotEmpty()) {
            resultTitleTv.text = resultData.title.getLabel(this)
            resultTitleTv.show()
        }
    }

    private fun setupDescription(resultData: ResultData) {
        if (resultData.description.isNotEmpty()) {
            var descriptionLabel = resultData.description.getLabel(this)
            resultData.parameters.forEach {
                descriptionLabel = descriptionLabel.replace(it.first, it.second)
            }
            resultSubtitleTv.text = descriptionLabel
            resultSubtitleTv.show()
        }
    }

    private fun setupPrimaryButton(resultData: ResultData) {
        // -1 is the "no button" marker that ResultData starts with, so in that case the button is
        // left untouched.
        if (resultData.primaryButtonNameResId == -1) return
        resultPrimaryBtn.setText(resultData.primaryButtonNameResId)
        resultPrimaryBtn.setOnClickListener {
            setResult(RESULT_PRIMARY)
            finish()
        }
        resultPrimaryBtn.show()
    }

    private fun setupSecondaryButton(resultData: ResultData) {
        if (resultData.secondaryButtonNameResId == -1) return
        resultSecondaryBtn.setText(resultData.secondaryButtonNameResId)
        resultSecondaryBtn.setOnClickListener {
            setResult(RESULT_SECONDARY)
            finish()
        }
        resultSecondaryBtn.show()
    }

    override fun onBackPressed() {
        // super is not called, so the default back handling never runs and this code replaces it.
        setResult(RESULT_CANCEL)
        finish()
    }

    override fun specifyContentLayoutResId(): Int = R.layout.activity_result

    companion object {
        private const val EXTRA_RESULT_DATA_CONFIG = "JldResultActivity:EXTRA_RESULT_DATA_CONFIG"

        /**
         * The caller compares resultCode against these values to tell which exit was used.
         */
        const val RESULT_PRIMARY = 140
        const val RESULT_SECONDARY = 141
        const val RESULT_CANCEL = 142

        fun intent(context: Context, resultData: ResultData): Intent {
            return Intent(context, JldResultActivity::class.java).apply {
                // With SINGLE_TOP, if this activity is already on top of the task, the existing
                // instance receives the Intent instead of a new one being created.
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra(EXTRA_RESULT_DATA_CONFIG, resultData)
            }
        }
    }
}
