package unnamed

import com.dradenix.billtobox.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Base for fragments that inflate a data-binding layout and pass their view model's navigation,
 * loading and error events to the hosting activity.
 */
abstract class BaseBindingFragment<VB: ViewDataBinding>:
    BaseFragment(){

    protected val logger: AppLogger by inject()
    lateinit var vb :VB

    /**
     * Reading this before onCreateView has assigned vb throws, because vb is lateinit.
     */
    val binding: VB
        get() = vb

    /** The same binding, under the name the data-binding screens use to set their variables. */
    val dataBinding: VB
        get() = vb

    /** The tag the screen's fragment is added under; by default its class's simple name. */
    open fun getFragmentTag(): String = javaClass.simpleName

    // Runs once the view exists: setupViews sets the binding's variables and the observers use
    // the view's lifecycle owner, neither of which exists yet in onCreate.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        val vm = getViewModelBase()
        vm.attach(this)
        observe(vm.navigationEvents()){ n ->
            when (n.getTargetScreen()){
                Screen.PREVIOUS -> requireActivity().onBackPressed()
                else -> {}
            }
        }

        observe(vm.loading()){ ld ->
            if(ld!=null){
                if(ld)
                    (activity as? BaseActivity)?.setLoading(false)
                else
                    (activity as? BaseActivity)?.hideLoading()
            }
        }
        // A throwable takes priority over a message. A non-empty message is shown as is, and an
        // empty one shows the generic error title.
        observe(vm.errors()){ err ->
            (err as? ErrorEvent)?.let{ e->
                when{
                    e.getThrowable()!=null -> ErrorHandler(activity as BaseActivity, e.getThrowable()!!).handleApiErrorResponse()
                    !e.getMessage().isNullOrEmpty() -> (activity as? BaseActivity)?.let { ctxt -> ctxt.showDialog(getString(R.string.btb_app_name),e.getMessage()!!)}
                    e.getMessage() != null -> (activity as? BaseActivity)?.let { ctxt ->
                        ctxt.showDialog(
                            getString(R.string.btb_app_name),
                            getString(R.string.popup_title_error))
                        }
                    else -> {}
                }
            }

        }

        vm.init()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        vb = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        vb.lifecycleOwner = viewLifecycleOwner
        return vb.root
    }

    override fun onResume() {
        super.onResume()
        getViewModelBase().onResume()
    }

    protected abstract fun setupViews()

    /** The data-binding layout to inflate; by default the one given to [BaseFragment]. */
    protected open fun layoutId(): Int = layoutId

    /** The screen's binding, once onCreateView has inflated it. */
    fun requireBinding(): VB = vb

    fun <T> observe(liveData: LiveData<T>, action: (u:T)->Unit){
        if(!shouldSkipObserve(liveData))
            observeData(liveData, Observer(action))
    }

    // Subclasses may return true to leave the given data unobserved.
    open fun <T> shouldSkipObserve(t: T) : Boolean{ return false }

    fun launch(showLoading : Boolean = true,
                      block: suspend CoroutineScope.()->Unit){
        if(!isResumedState()) return
        // Tied to the view lifecycle, so the coroutine is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val vm = getViewModelBase()
            if(showLoading){
                vm.loading().postValue(true)
                vm.loadingFlag().set(true)
            }
            // Exceptions are logged and not rethrown, so the loading state below is still reset
            // when the block fails.
            try{
                block()
            } catch(ex: Exception){
                logger.error(TAG, exception = ex)
            }
            if(showLoading){
                vm.loading().postValue(false)
                vm.loadingFlag().update(false)
            }
        }
    }

    fun <T> observeData(data: LiveData<T>, block: Observer<T>){
        data.observe(viewLifecycleOwner) { block.onChanged(it) }
    }



    abstract fun getViewModelBase() : BaseViewModel

    /** Runs [block] with each value of [data] while the view lives; null values are skipped. */
    fun <T> observeDataNonNull(data: LiveData<T>, block: (T) -> Unit) {
        data.observe(viewLifecycleOwner) { value -> value?.let(block) }
    }



    companion object{
        val TAG = BaseBindingFragment::class.java.simpleName
    }


}
