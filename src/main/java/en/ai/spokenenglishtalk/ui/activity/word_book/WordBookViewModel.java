/*
 * Feeds the collected-word list through a Paging data source that pulls words from HTTP in pages
 * of PER_PAGE and wraps each WordBean in a WordItemViewModel. The factory keeps the current
 * WordBookPositionalDataSource in mDataSource. refreshCommand invalidates it, which makes the
 * LivePagedListBuilder ask the factory for a new one, and loadInitial clears the refresh flag when
 * it ends. isEmptyData is set only from the first page. One AudioPlayer is created in onCreate and
 * stopped in onPause, and it plays word audio for every item, so setVoiceWord relies on onCreate
 * having run.
 */
package en.ai.spokenenglishtalk.ui.activity.word_book;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.paging.PositionalDataSource;
import androidx.recyclerview.widget.DiffUtil;

import com.blankj.utilcode.util.Utils;

import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.data.source.http.HttpWrapper;
import en.ai.libcoremodel.entity.WordBean;
import en.ai.libcoremodel.entity.WordBookList;
import en.ai.libcoremodel.manage.AudioPlayer;
import en.ai.spokenenglishtalk.BR;
import en.ai.spokenenglishtalk.R;
import en.ai.spokenenglishtalk.ui.toolbar.ToolbarViewModel;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import command.BindingCommand;
import command.Action;
import listener.OnPlayListener;

public class WordBookViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Used both as the per_page value sent to the server and as the paging page size and initial
     * load hint, so the position-to-page arithmetic in loadRange lines up with server pages.
     */
    public static final int PER_PAGE = 10;

    public ObservableField<Boolean> isFreshEnable;
    public ObservableField<Boolean> isEmptyData;
    private WordBookPositionalDataSource mDataSource;
    private AudioPlayer mAudioPlayer;

    public ObservableList<WordItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<WordItemViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) ->
            itemBinding.set(BR.viewModel, R.layout.item_word_book));
    /**
     * Placeholders are off, so the list grows only as pages arrive. Loading of the next range
     * begins when the user is within two items of the end of the loaded data.
     */
    PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(false)
            .setPageSize(PER_PAGE).setPrefetchDistance(2)   //提前加载的数量
            .setInitialLoadSizeHint(PER_PAGE)        //初始化加载的数量
            .setMaxSize(10000).build();
    /**
     * Built once. Each invalidation makes the builder call the factory's create() again and emit a
     * new PagedList.
     */
    public LiveData<PagedList<WordItemViewModel>> pagedList = new LivePagedListBuilder<>(new WordBookDataSourceFactory(), config).build();
    public DiffUtil.ItemCallback<WordItemViewModel> mDiffCallback = new DiffUtil.ItemCallback<WordItemViewModel>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(@NonNull WordItemViewModel oldItem, @NonNull WordItemViewModel newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull WordItemViewModel oldItem, @NonNull WordItemViewModel newItem) {
            // Items match only by reference, so after a reload every row counts as a new item,
            // even for the same word.
            return oldItem == newItem;
        }
    };

    public BindingCommand<Void> refreshCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Invalidation starts a fresh initial load through the factory. The flag set here is
            // reset to false when loadInitial finishes.
            mDataSource.invalidate();
            isFreshEnable.set(true);
        }
    });


    public WordBookViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        isFreshEnable = new ObservableField<>(false);
        isEmptyData = new ObservableField<>(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        setTitleText(Utils.getApp().getString(R.string.title_collect_word));
        mAudioPlayer = new AudioPlayer(Utils.getApp());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any word still sounding when the screen is paused.
        if (mAudioPlayer != null) {
            mAudioPlayer.stop();
        }
    }

    //语音单词
    public void setVoiceWord(String url, WordItemViewModel item) {
        // The single player is reused for each tap. The listener is replaced on every call, so
        // stop, completion and error callbacks reach only the item passed most recently.
        mAudioPlayer.setDataSource(url);
        mAudioPlayer.start(3);
        mAudioPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onProgress(long duration) {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onStop() {
                // Stop, completion and error all return the item to its idle icon and clear its
                // playing flag.
                item.stopPlaying();
            }

            @Override
            public void onCompletion() {
                item.stopPlaying();
            }

            @Override
            public void onError(String msg) {
                item.stopPlaying();
            }
        });
    }

    public class WordBookDataSourceFactory extends DataSource.Factory<Integer, WordItemViewModel> {

        @Override
        public DataSource<Integer, WordItemViewModel> create() {
            // Reuses the current source unless none exists or it has been invalidated. A new
            // source is stored back into mDataSource, so refreshCommand always reaches the live
            // one.
            if (mDataSource == null || mDataSource.isInvalid()) {
                mDataSource = new WordBookPositionalDataSource();
            }
            return mDataSource;
        }
    }

    public class WordBookPositionalDataSource extends PositionalDataSource<WordItemViewModel> {

        @Override
        public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<WordItemViewModel> callback) {
            List<WordItemViewModel> items = new ArrayList<>();
            // Always fetches server page 1. The pagination total is passed as the full list size,
            // which lets Paging request the remaining ranges through loadRange.
            WordBookList wordBookList  = loadData(1);
            if (wordBookList!=null&&wordBookList.getList()!=null&&!wordBookList.getList().isEmpty()){
                isEmptyData.set(false);
                for (WordBean bean : wordBookList.getList()) {
                    items.add(new WordItemViewModel(WordBookViewModel.this, bean));
                }
            }else {
                // isEmptyData reflects only this first load. Later pages never change it.
                isEmptyData.set(true);
            }
            if (!items.isEmpty()) {
                callback.onResult(items, 0,wordBookList.getPagination().getTotal());
            }
            isFreshEnable.set(false);
        }

        @Override
        public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<WordItemViewModel> callback) {
            List<WordItemViewModel> items = new ArrayList<>();
            int position = params.startPosition;
            int loadSize = params.loadSize;
            // Converts a list position into a 1-based server page. With a loadSize of 10, position
            // 10 gives 10 % 10 == 0, so the page is 10 / 10 + 1 = 2. Position 15 gives 15 / 10 + 2
            // = 3.
            int page = position % loadSize != 0 ? position / loadSize + 2 : position / loadSize + 1;
            WordBookList wordBookList=loadData(page);
            if (wordBookList!=null&&wordBookList.getList()!=null&&!wordBookList.getList().isEmpty()) {
                for (WordBean bean : wordBookList.getList()) {
                    items.add(new WordItemViewModel(WordBookViewModel.this, bean));
                }
            }

            // An empty list is passed on when the fetch returns null or no words.
            callback.onResult(items);
        }
    }

    /**
     * Returns the server response directly. The paging source calls it from its load methods, and
     * both callers handle a null result or a null list.
     */
    private WordBookList loadData(int page) {
        return HttpWrapper.wordBook(page,PER_PAGE);
    }
}
