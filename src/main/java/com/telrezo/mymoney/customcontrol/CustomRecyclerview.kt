/*
 * Wraps a RecyclerView in a FrameLayout together with a centred loading spinner, a bottom
 * pagination spinner, a bottom pagination error strip and a centred error panel with a retry
 * button. Screen state lives in MutableLiveData fields, and setUpLay registers observeForever
 * observers that turn changes in those values into visibility changes. With an AttributeSet, the
 * constructor path is init, which seeds the LiveData values from XML attributes, sets mIsFirstTime
 * to true and then calls setUpLay. Because the loading observer dereferences
 * mIsInternetConnectionAvailable and mIsFirstTime with !!, both must hold values before mIsLoading
 * changes.
 */
package com.telrezo.mymoney.customcontrol

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.telrezo.mymoney.R

class CustomRecyclerview : FrameLayout {
    /**
     * Invoked with !! by the retry button's click listener, so tapping retry before
     * setClickInterface has run throws.
     */
    var onRetryclick: OnRetryclick? = null
    private lateinit var mRelativeParent: RelativeLayout
    private lateinit var mLinearErrorLayout: LinearLayout
    private lateinit var mCenterProgressBar: ProgressBar
    private lateinit var mErrorTextViewPagination: AppCompatTextView
    private lateinit var mCenterErrorTextView: AppCompatTextView
    private lateinit var retryBtn: AppCompatButton
    private lateinit var mPaginationProgressBar: ProgressBar
    private lateinit var mMainLayoutOfPagination: RelativeLayout
    /**
     * Message for the centred error panel; the loading observer overwrites it with the connection
     * error string on a first-load failure.
     */
    var mErrorText = MutableLiveData<String>()
    var mErrorTextForPagination = MutableLiveData<String>()
    var recyclerView: RecyclerView? = null
    /**
     * Each change is handled synchronously by the observer registered in setUpLay; that observer
     * throws if this value is null.
     */
    var mIsLoading = MutableLiveData<Boolean>()
    var mIsInternetConnectionAvailable = MutableLiveData<Boolean>()
    /**
     * Chooses between the centred spinner (true, the initial load) and the bottom pagination
     * spinner (false, later pages).
     */
    var mIsFirstTime = MutableLiveData<Boolean>()
    /**
     * Only a true value shows the pagination error strip, and only for one second; false is
     * ignored.
     */
    var mIsPaginationError = MutableLiveData<Boolean>()
    /**
     * True replaces the list with the error panel, hiding the retry button. False changes nothing,
     * so the list comes back only through the loading observer.
     */
    var noDataFound = MutableLiveData<Boolean>()

    fun getmErrorText(): String? {
        return mErrorText.value
    }

    /**
     * LiveData.setValue must run on the main thread, and it notifies the observers before
     * returning; the other setters below behave the same way.
     */
    fun setmErrorText(mErrorText: String) {
        this.mErrorText.value = mErrorText
    }

    fun getmErrorTextForPagination(): String? {
        return mErrorTextForPagination.value
    }

    fun setmErrorTextForPagination(mErrorTextForPagination: String) {
        this.mErrorTextForPagination.value = mErrorTextForPagination
    }

    fun getmIsFirstTime(): Boolean? {
        return mIsFirstTime.value
    }

    fun setmIsFirstTime(mIsFirstTime: Boolean?) {
        this.mIsFirstTime.value = mIsFirstTime
    }

    fun getmIsInternetConnectionAvailable(): Boolean? {
        return mIsInternetConnectionAvailable.value
    }

    fun setmIsInternetConnectionAvailable(mIsInternetConnectionAvailable: Boolean?) {
        this.mIsInternetConnectionAvailable.value = mIsInternetConnectionAvailable
    }

    fun getmIsLoading(): Boolean? {
        return mIsLoading.value
    }

    fun setmIsLoading(mIsLoading: Boolean?) {
        this.mIsLoading.value = mIsLoading
    }

    fun getmIsPaginationError(): Boolean? {
        return mIsPaginationError.value
    }

    fun setmIsPaginationError(mIsPaginationError: Boolean?) {
        this.mIsPaginationError.value = mIsPaginationError
    }

    /**
     * Must run once, after the views exist and before anything reads them, because it builds the
     * children, hides every indicator and error view, registers the observers and attaches the
     * tree. observeForever observers are never removed.
     */
    @SuppressLint("ResourceType")
    fun setUpLay(context: Context) {
        initalizeViewComponent(context)
        mCenterProgressBar.visibility = View.GONE
        mMainLayoutOfPagination.visibility = View.GONE
        mLinearErrorLayout.visibility = View.GONE
        mCenterProgressBar.visibility = View.GONE
        mErrorTextViewPagination.visibility = View.GONE
        mPaginationProgressBar.visibility = View.GONE
        // When mIsPaginationError already holds true at registration, LiveData dispatches it
        // immediately. Each true posts its own hide, so trues at 0 ms and 600 ms both hide the
        // text at 1000 ms.
        mIsPaginationError.observeForever(object :Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if(t!!)
                {
                    mErrorTextViewPagination.visibility=View.VISIBLE
                    mErrorTextViewPagination.text=mErrorTextForPagination.value
                    Handler().postDelayed(object : Runnable {
                        override fun run() {
                            mErrorTextViewPagination.visibility=View.GONE
                        }
                    }, 1000)

                }
            }

        })

        // When init ran with attributes, mIsLoading already holds a value, so this fires once at
        // registration. With mIsInternetConnectionAvailable defaulting to false and mIsFirstTime
        // true, the error panel appears with the connection message.
        mIsLoading.observeForever(object : Observer<Boolean> {
            override fun onChanged(it: Boolean?) {
                if (mIsInternetConnectionAvailable.value!!) {
                    mMainLayoutOfPagination.visibility = View.VISIBLE
                    mLinearErrorLayout.visibility = View.GONE

                    // Stopping a first load hides only the centred spinner and leaves the
                    // pagination spinner as it was. Stopping a later load hides both.
                    if (!it!!) {
                        if (mIsFirstTime.value!!) {
                            mCenterProgressBar.visibility = View.GONE
                        } else {
                            mPaginationProgressBar.visibility = View.GONE
                            mCenterProgressBar.visibility = View.GONE
                        }

                    } else {
                        if (mIsFirstTime.value!!) {
                            mCenterProgressBar.visibility = View.VISIBLE
                        } else {
                            mPaginationProgressBar.visibility = View.VISIBLE
                        }

                    }


                } else {
                    // Offline on the first load: the list container is hidden and the panel with
                    // retry is shown. Offline on a later page: the message is only stored in
                    // mErrorTextForPagination and appears once mIsPaginationError becomes true.
                    if (mIsFirstTime.value!!) {
                        mMainLayoutOfPagination.visibility = View.GONE
                        mCenterProgressBar.visibility = View.GONE
                        mLinearErrorLayout.visibility = View.VISIBLE
                        retryBtn.visibility = View.VISIBLE
                        mErrorText.value=resources.getString(R.string.connection_error)
                        mCenterErrorTextView.text=mErrorText.value
                    } else {
                        mPaginationProgressBar.visibility = View.GONE
                        mErrorTextForPagination.value=resources.getString(R.string.connection_error)

                    }

                }

            }
        })
        // init stores false before this registers, so the initial dispatch hits the false branch
        // and does nothing.
        noDataFound.observeForever(object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if(t!!)
                {
                    mMainLayoutOfPagination.visibility = View.GONE
                    mCenterErrorTextView.text=mErrorText.value
                    mLinearErrorLayout.visibility = View.VISIBLE
                    retryBtn.visibility = View.GONE
                }
            }

        })
        // Attaching happens last, so the whole tree is added to the frame in one step after every
        // observer is set.
        addView(mRelativeParent)
    }

    /**
     * Builds the children in a fixed order, because later steps read the ids and views made
     * earlier. In the root, the centre spinner, the error panel and the list container are stacked
     * in that order, so the list container is drawn and touched on top.
     */
    private fun initalizeViewComponent(context: Context) {
        // The dp values convert to whole pixels by truncation. At density 1.5: 10dp gives 15 px,
        // 8dp gives 12 px and 30dp gives 45 px.
        val paddingOfLinearLayout =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics)
                .toInt()
        val paddingOfErrorText =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics)
                .toInt()
        val paddingBottemError =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, resources.displayMetrics)
                .toInt()

        mRelativeParent = RelativeLayout(context).apply {

            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        mCenterErrorTextView = AppCompatTextView(context).apply {
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            this.setPadding(
                paddingOfLinearLayout,
                paddingOfLinearLayout,
                paddingOfLinearLayout,
                paddingBottemError
            )
            this.layoutParams = layoutParams
            this.gravity = Gravity.CENTER
            this.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))


            // API 26 and later load the semi-bold face through Resources.getFont. Older versions
            // load the bold face through ResourcesCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val typeface = resources.getFont(R.font.montserrat_semi_bold)
                this.typeface = typeface
            } else {
                val typeface = ResourcesCompat.getFont(context, R.font.montserrat_bold)
                this.setTypeface(typeface)
            }
        }

        mCenterProgressBar = ProgressBar(context).apply {
            val layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)


            this.layoutParams = layoutParams
            this.indeterminateDrawable.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        }
        mRelativeParent.addView(mCenterProgressBar)
        mMainLayoutOfPagination = RelativeLayout(context).apply {
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            this.layoutParams = layoutParams
        }


        // Makes a 30dp square at the bottom centre of the list container with 10dp margins on
        // every side.
        mPaginationProgressBar = ProgressBar(context).apply {
            this.id = R.id.pagination_progressbar
            val strip = RelativeLayout.LayoutParams(
                paddingBottemError,
                paddingBottemError
            )
            strip.setMargins(
                paddingOfLinearLayout,
                paddingOfLinearLayout,
                paddingOfLinearLayout,
                paddingOfLinearLayout
            )

            strip.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            strip.addRule(RelativeLayout.CENTER_HORIZONTAL)
            layoutParams = strip
            this.indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(context, R.color.colorPrimaryDark),
                PorterDuff.Mode.SRC_IN
            );
        }
        mMainLayoutOfPagination.addView(mPaginationProgressBar)


        mErrorTextViewPagination = AppCompatTextView(context).apply {
            // The id goes to the pagination progress bar, which the recycler view is placed above
            mPaginationProgressBar.id = R.id.pagination_error_text
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            this.setPadding(paddingOfErrorText, paddingOfErrorText, paddingOfErrorText, paddingOfErrorText)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
            this.layoutParams = layoutParams
            this.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            this.gravity = Gravity.CENTER
            this.setBackgroundColor(Color.WHITE)
        }


        // While that spinner is visible, the ABOVE rule ends the list at 50dp from the bottom: the
        // spinner's 30dp height, plus its 10dp bottom margin, plus its 10dp top margin.
        recyclerView= RecyclerView(context).apply {
            val mLayoutParams =RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT)
            mLayoutParams.addRule(RelativeLayout.ABOVE,mPaginationProgressBar.id)
            this.layoutParams = mLayoutParams
        }
        mMainLayoutOfPagination.addView(recyclerView)
        // Added after the list, so the white strip draws over the bottom of the list and the
        // spinner area while it is visible.
        mMainLayoutOfPagination.addView(mErrorTextViewPagination)

        mLinearErrorLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL

            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )


            layoutParams.gravity = Gravity.CENTER

            this.gravity = Gravity.CENTER
            this.layoutParams = layoutParams

        }

        mLinearErrorLayout.addView(mCenterErrorTextView)
        // Sits under the centred error text inside the vertical panel. noDataFound hides it, and a
        // first-load connection error shows it.
        retryBtn = AppCompatButton(context).apply {
            val strip = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            strip.addRule( RelativeLayout.CENTER_IN_PARENT)
            this.layoutParams = strip
            this.setTextColor(Color.WHITE)
            this.text=context.getString(R.string.str_retry)
            mErrorTextViewPagination.setPadding(
                paddingOfLinearLayout,
                paddingOfLinearLayout,
                paddingOfLinearLayout,
                paddingOfLinearLayout
            )
            this.setBackgroundColor(context.resources.getColor(R.color.colorPrimaryDark))
            this.setOnClickListener {
                onRetryclick!!.click()
            }

        }
        mLinearErrorLayout.addView(retryBtn)

        mRelativeParent.addView(mLinearErrorLayout)
        // The list container is added last, so it is above the error panel; the observers hide it
        // whenever the panel must be seen.
        mRelativeParent.addView(mMainLayoutOfPagination)
    }
    /**
     * The cast is unchecked. It throws if recyclerView is null, has no adapter, or has an adapter
     * of another type.
     */
    fun getAdapter():GenericRecyclerViewAdapter<Any,Any>{
        return recyclerView!!.adapter as GenericRecyclerViewAdapter<Any, Any>
    }
    /**
     * Subclassed by callers and passed to setClickInterface. click runs on every tap of the retry
     * button.
     */
    abstract class OnRetryclick(){
        abstract fun click()
    }

    fun setClickInterface(onRetryclick: OnRetryclick){
        this.onRetryclick=onRetryclick
    }



    /**
     * Does not run init, so the children exist only if setUpLay is called afterwards.
     */
    constructor(context: Context) : super(context, null)
    /**
     * Passes defStyle 0 to the three-argument constructor, then runs init, which builds the
     * layout.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(attrs, context)
    }

    private fun init(attrs: AttributeSet?, context: Context) {

        var a: TypedArray? = null
        try {
            attrs?.let {
                // The TypedArray is obtained only so it can be recycled. All values are read
                // directly from the AttributeSet in the app namespace, by name.
                a = this.context.theme.obtainStyledAttributes(it, R.styleable.CustomRecyclerview, 0, 0)
                // getAttributeValue returns the raw attribute string, or null when the attribute
                // is missing.
                mErrorText.value=it.getAttributeValue("http://schemas.android.com/apk/res-auto",
                    "errorTextMain")
                mErrorTextForPagination.value=it.getAttributeValue("http://schemas.android.com/apk/res-auto",
                    "mErrorTextForPagination")
                // A missing boolean attribute falls back to false. A missing connection flag
                // therefore counts as offline.
                mIsLoading.value=it.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto",
                    "mIsLoading",false)
                mIsInternetConnectionAvailable.value=it.getAttributeBooleanValue("http://schemas.android.com/apk/res-auto",
                    "mIsInternetConnectionAvailable",false)
                noDataFound.value=false
            }

        } finally {
            // The finally block still recycles the array, marks the first load and builds the
            // layout if reading attributes throws. The exception then propagates after setUpLay.
            a?.recycle()
            mIsFirstTime.value=true
            setUpLay(context)
        }
    }

    /**
     * Calling this constructor directly skips init, so no children are built.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle)
}
