package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.SearchCommunityContract;
import com.fh.gj.house.mvp.model.SearchCommunityModel;

import dagger.Binds;

/**
 * ================================================
 * Description:
 * <p>
 * @Module 和 @Binds 的区别
 * <p>
 * 总的来讲用 @Binds 这种方式能够稍微减少点代码量，用了@Binds 后我们的类必须要符合以下两个要求：
 * <p>
 * 1.该提供依赖对应的方法我们定义一个抽象的（abstract）方法并使用 @Binds 进行注解，同时它有且仅有一个参数，参数类型是某个类对应的实现类，返回值即用此实现类应用到的地方；
 * 2.该提供依赖对应的方法所在的类必须用 @Module 注解而且依赖它的使用对应的的类必须有 @Inject注解的构造方法；
 * <p>
 * 没有达到此要求只能用@Module的方式提供依赖，如 ApiService 没有对应的@Inject 注解的构造方法，用 @Binds的方式就会报错？
 * <p>
 * ================================================
 */
@dagger.Module
public abstract class SearchCommunityModule {

    @Binds
    abstract SearchCommunityContract.Model bindSearchCommunityModel(SearchCommunityModel model);
}
