package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.ReportContract;
import com.fh.gj.house.mvp.model.ReportModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * ================================================
 * Description:
 *  @Module 和 @Binds 的区别
 *
 * 总的来讲用 @Binds 这种方式能够稍微减少点代码量，用了@Binds 后我们的类必须要符合以下两个要求：
 *
 * 1.该提供依赖对应的方法我们定义一个抽象的（abstract）方法并使用 @Binds 进行注解，同时它有且仅有一个参数，参数类型是某个类对应的实现类，返回值即用此实现类应用到的地方；
 * 2.该提供依赖对应的方法所在的类必须用 @Module 注解而且依赖它的使用对应的的类必须有 @Inject注解的构造方法；
 *
 * 没有达到此要求只能用@Module的方式提供依赖，如 ApiService 没有对应的@Inject 注解的构造方法，用 @Binds的方式就会报错？
 *
 * ================================================
 */
@dagger.Module
public class ReportModule {
    /**
     * Set once by the constructor and returned unchanged by provideReportView, so a null here
     * makes the view factory throw at injection.
     */
    ReportContract.View view;

    /**
     * 构建ReportModule时将View的实现类传进来,这样就可以提供View的实现类给Presenter
     */
    public ReportModule(ReportContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ReportContract.View provideReportView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ReportContract.Model provideReportModel(ReportModel model) {
        return model;
    }

}
