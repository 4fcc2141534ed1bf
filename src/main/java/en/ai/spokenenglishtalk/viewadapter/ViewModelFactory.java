/*
 * Creates view models that take the application and the shared data repository. getInstance builds
 * one process-wide factory with the repository from Injection. create either builds a plain
 * BaseViewModel or calls, by reflection, the requested class's public (Application,
 * DataRepository) constructor.
 */
package en.ai.spokenenglishtalk.viewadapter;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import en.ai.libcoremodel.base.BaseViewModel;
import en.ai.libcoremodel.data.source.DataRepository;
import en.ai.libcoremodel.manage.Injection;

import java.lang.reflect.InvocationTargetException;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile so that the double-checked lock in getInstance publishes a fully built factory to
     * other threads.
     */
    public static volatile ViewModelFactory INSTANCE;

    public final Application application;
    public final DataRepository dataRepository;


    /**
     * Only the first call's application is kept; once INSTANCE is set, later arguments are
     * ignored.
     */
    public static ViewModelFactory getInstance(Application aplication) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(aplication, Injection.provideDataRepository());
                }
            }
        }
        return INSTANCE;
    }

    public ViewModelFactory(Application application, DataRepository dataRepository) {
        this.application = application;
        this.dataRepository = dataRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // True when modelClass is BaseViewModel itself or one of its supertypes, such as
            // ViewModel.
            if (modelClass.isAssignableFrom(BaseViewModel.class)) {
                return (T) new BaseViewModel(application, dataRepository);
            }

            return (T) Class.forName(modelClass.getCanonicalName()).getConstructor(Application.class, DataRepository.class)
                    .newInstance(application, dataRepository);
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
            // Any reflection failure, such as a missing constructor or one that throws, is printed
            // and then reported as the exception below.
            e.printStackTrace();
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

}
