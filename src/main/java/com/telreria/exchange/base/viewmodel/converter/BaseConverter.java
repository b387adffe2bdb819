/*
 * Turns an HTTP result F into a view model T. convert(F) reads the type arguments the concrete
 * subclass gives BaseConverter and instantiates the first one by reflection. It then copies code
 * and msg, and calls the protected convert hook only when HttpManager.isRequestSuccess accepts the
 * result.
 */
package com.telreria.exchange.base.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.BaseViewModel;
import com.telreria.exchange.common.http.BaseHttpResult;
import com.telreria.exchange.common.http.HttpManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 模板转换类
 * @param <T> 界面显示数据模型
 * @param <F> http 请求结果
 */
public abstract class BaseConverter<T extends BaseViewModel, F extends BaseHttpResult> {


    /**
     * The type must be a plain class. After an instantiation or access failure, the stack trace is
     * printed and null is returned.
     */
    private T createViewModel(Type type) {

        try {
            return (T) ((Class) type).newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取父类的泛型参数类型
     */
    private static Type[] getTemplate(Object o) {
        // getGenericSuperclass sees only the direct superclass. For class A extends
        // BaseConverter<UserVm, UserResult> it yields [UserVm, UserResult], but a subclass of A
        // gets null.
        Type baseConverterClass = o.getClass().getGenericSuperclass();
        if (baseConverterClass instanceof ParameterizedType) {
            return ((ParameterizedType) baseConverterClass).getActualTypeArguments();
        }
        return null;
    }

    /**
     * Always returns null at this level.
     */
    public T convert(String obj){
        return null;
    }

    public T convert(F obj) {
        if (obj == null) {
            return null;
        }

        Type[] types = getTemplate(this);
        // Returns null for raw subclasses that supply no type arguments.
        if (types == null || types.length != 2) {
            return null;
        }

        T viewModel = createViewModel(types[0]);

        convertBaseViewModel(viewModel, obj);

        //请求成功，值进行转化
        if (HttpManager.isRequestSuccess(obj)) {
            // Overload resolution picks the two-argument hook, not this method.
            convert(viewModel, obj);
        }

        return viewModel;
    }


    protected void convertBaseViewModel(T viewModel, F httpResult) {
        viewModel.setCode(httpResult.getCode());
        viewModel.setMsg(httpResult.getMsg());
    }


    /**
     * Empty by default; subclasses fill in the fields specific to T here.
     */
    protected void convert(T viewModel, F httpResult) {

    }


}
